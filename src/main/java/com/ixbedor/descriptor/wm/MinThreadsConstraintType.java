/*
 * Name and count of a minimum-threads constraint, each a TagStringValueType wrapping one string.
 */
package com.ixbedor.descriptor.wm;

public interface MinThreadsConstraintType {
	
	public TagStringValueType getName();
	
	public void setName(TagStringValueType value);
	
	public TagStringValueType getCount();
	
	public void setCount(TagStringValueType value);
	
}
