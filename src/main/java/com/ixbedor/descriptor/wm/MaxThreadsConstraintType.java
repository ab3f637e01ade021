/*
 * Name and count of a maximum-threads constraint, each a TagStringValueType wrapping one string.
 */
package com.ixbedor.descriptor.wm;

public interface MaxThreadsConstraintType {
	
	public TagStringValueType getName();
	
	public void setName(TagStringValueType value);
	
	public TagStringValueType getCount();
	
	public void setCount(TagStringValueType value);

}
