/*
 * Element binding of ResponseTimeRequestClassType, mapped to the response-time-request-class root
 * tag.
 */
package com.ixbedor.descriptor.wm;

public interface ResponseTimeRequestClass extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.ResponseTimeRequestClassType{
  
}
