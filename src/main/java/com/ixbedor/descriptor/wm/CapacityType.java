/*
 * Name and count accessors for a capacity, each held as a TagStringValueType wrapping one string.
 */
package com.ixbedor.descriptor.wm;

public interface CapacityType {
	
	public TagStringValueType getName();
	
	public void setName(TagStringValueType value);
	
	public TagStringValueType getCount();
	
	public void setCount(TagStringValueType value);

}
