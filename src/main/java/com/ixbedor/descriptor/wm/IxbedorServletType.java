/*
 * Servlet entry holding a name and a raw list of schedule policies.
 */
package com.ixbedor.descriptor.wm;

public interface IxbedorServletType {
		
	public java.util.List getSchedulePolicy();
	
	public TagStringValueType getServletName();
	
	public void setServletName(TagStringValueType value);
	
}
