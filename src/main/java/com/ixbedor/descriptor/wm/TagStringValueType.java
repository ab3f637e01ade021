/*
 * Wrapper for one string value, the base type of single-value elements such as Count, Name and
 * GoalMs.
 */
package com.ixbedor.descriptor.wm;

public interface TagStringValueType {
  
	public java.lang.String getValue();

	public void setValue(java.lang.String value);
}
