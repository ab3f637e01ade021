/*
 * Single-value user-name element holding one string through TagStringValueType.
 */
package com.ixbedor.descriptor.wm;

public interface UserName extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.TagStringValueType{
  
}
