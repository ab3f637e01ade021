/*
 * Name and fair-share value of a request class, each a TagStringValueType wrapping one string.
 */
package com.ixbedor.descriptor.wm;

public interface FairShareRequestClassType {

    public TagStringValueType getFairShare();

    public void setFairShare(TagStringValueType value);

    public TagStringValueType getName();

    public void setName(TagStringValueType value);
    
}
