/*
 * Single-value stuck-thread-count element holding one string through TagStringValueType.
 */
package com.ixbedor.descriptor.wm;

public interface StuckThreadCount extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.TagStringValueType {
  
}
