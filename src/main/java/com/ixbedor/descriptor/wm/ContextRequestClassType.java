/*
 * Names a context request class and exposes its context cases as a raw, untyped list.
 */
package com.ixbedor.descriptor.wm;

public interface ContextRequestClassType {
	
	public java.util.List getContextCase();
	
	public TagStringValueType getName();
	
	public void setName(TagStringValueType value);
	
}
