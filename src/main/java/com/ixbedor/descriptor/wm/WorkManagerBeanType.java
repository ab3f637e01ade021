package com.ixbedor.descriptor.wm;

/**
 * A named work manager bean with one request class, fair share, response time or context, and
 * optional thread constraints, capacity and shutdown trigger.
 */
public interface WorkManagerBeanType {

	/**
	 * The name is held as a TagStringValueType rather than a plain String, so reading it means
	 * going through that type.
	 */
	public ResponseTimeRequestClassType getResponseTimeRequestClass();

	public void setResponseTimeRequestClass(ResponseTimeRequestClassType value);

	public CapacityType getCapacity();

	public void setCapacity(CapacityType value);

	public ContextRequestClassType getContextRequestClass();

	public void setContextRequestClass(ContextRequestClassType value);

	public MinThreadsConstraintType getMinThreadsConstraint();

	public void setMinThreadsConstraint(MinThreadsConstraintType value);

	public WorkManagerShutdownTriggerType getWorkManagerShutdownTrigger();

	public void setWorkManagerShutdownTrigger(WorkManagerShutdownTriggerType value);

	public MaxThreadsConstraintType getMaxThreadsConstraint();

	public void setMaxThreadsConstraint(MaxThreadsConstraintType value);

	public TagStringValueType getName();

	public void setName(TagStringValueType value);

	/**
	 * Each request class has its own getter and setter. Nothing in this interface keeps more than
	 * one of them from being set at once.
	 */
	public FairShareRequestClassType getFairShareRequestClass();

	public void setFairShareRequestClass(FairShareRequestClassType value);

}
