/*
 * Element binding of MinThreadsConstraintType, mapped to the min-threads-constraint root tag.
 */
package com.ixbedor.descriptor.wm;

public interface MinThreadsConstraint extends javax.xml.bind.Element, com.ixbedor.descriptor.wm.MinThreadsConstraintType{
	
}
