package com.ixbedor.descriptor.wm;

/**
 * Maximum stuck thread time and stuck thread count, both held as strings.
 */
public interface WorkManagerShutdownTriggerType {

	/**
	 * Both limits are held as string values, not numbers, so any parsing or range check is left to
	 * the reader.
	 */
	public TagStringValueType getMaxStuckThreadTime();

	public void setMaxStuckThreadTime(TagStringValueType value);

	public TagStringValueType getStuckThreadCount();

	public void setStuckThreadCount(TagStringValueType value);

}
