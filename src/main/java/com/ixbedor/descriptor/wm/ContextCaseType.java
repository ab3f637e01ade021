/*
 * Accessors for a context case's request class name, group name and user name, each held as a
 * TagStringValueType wrapping one string.
 */
package com.ixbedor.descriptor.wm;

public interface ContextCaseType {

    public TagStringValueType getRequestClassName();

    public void setRequestClassName(TagStringValueType value);

    public TagStringValueType getGroupName();

    public void setGroupName(TagStringValueType value);

    public TagStringValueType getUserName();

    public void setUserName(TagStringValueType value);
}
