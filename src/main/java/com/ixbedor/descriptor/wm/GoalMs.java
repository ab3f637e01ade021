/*
 * Single-value goal-ms element holding one string through TagStringValueType.
 */
package com.ixbedor.descriptor.wm;

public interface GoalMs extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.TagStringValueType{
  
}
