/*
 * Goal in milliseconds and name of a request class, each a TagStringValueType holding one string.
 */
package com.ixbedor.descriptor.wm;

public interface ResponseTimeRequestClassType {
	public TagStringValueType getGoalMs();

	public void setGoalMs(TagStringValueType value);

	public TagStringValueType getName();

	public void setName(TagStringValueType value);

}
