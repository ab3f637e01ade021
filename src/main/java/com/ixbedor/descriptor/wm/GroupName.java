/*
 * Single-value group-name element holding one string through TagStringValueType.
 */
package com.ixbedor.descriptor.wm;

public interface GroupName extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.TagStringValueType{
  
}
