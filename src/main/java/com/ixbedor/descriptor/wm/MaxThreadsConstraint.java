/*
 * Element binding of MaxThreadsConstraintType, mapped to the max-threads-constraint root tag.
 */
package com.ixbedor.descriptor.wm;

public interface MaxThreadsConstraint extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.MaxThreadsConstraintType {
  
}
