/*
 * Element binding of ContextRequestClassType, mapped to the context-request-class root tag.
 */
package com.ixbedor.descriptor.wm;

public interface ContextRequestClass extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.ContextRequestClassType{
  
}
