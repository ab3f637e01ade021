package com.ixbedor.descriptor.wm;

/**
 * Holds the work manager beans in a list that is untyped, like the other lists here.
 */
public interface WorkManagerType {

	/**
	 * The list is raw, so each element needs a cast when it is read.
	 */
	public java.util.List getWorkManagerBean();

}
