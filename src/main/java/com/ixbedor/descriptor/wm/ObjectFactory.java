/*
 * Builds the binding registry for the wm descriptor schema and creates its content objects. Static
 * setup fills two tables: one from each content interface to the name of its implementation class,
 * and one from each unqualified XML tag to the element interface bound to it. Both tables are
 * wrapped in a GrammarInfoImpl, which the constructor hands to DefaultJAXBContextImpl. The create
 * methods build objects directly with new rather than reading those tables. Adding a schema type
 * therefore means editing the imports, the maps where it applies, and a create method together.
 */
package com.ixbedor.descriptor.wm;

import com.ixbedor.descriptor.wm.impl.CapacityImpl;
import com.ixbedor.descriptor.wm.impl.CapacityTypeImpl;
import com.ixbedor.descriptor.wm.impl.ContextCaseImpl;
import com.ixbedor.descriptor.wm.impl.ContextCaseTypeImpl;
import com.ixbedor.descriptor.wm.impl.ContextRequestClassImpl;
import com.ixbedor.descriptor.wm.impl.ContextRequestClassTypeImpl;
import com.ixbedor.descriptor.wm.impl.CountImpl;
import com.ixbedor.descriptor.wm.impl.FairShareImpl;
import com.ixbedor.descriptor.wm.impl.FairShareRequestClassImpl;
import com.ixbedor.descriptor.wm.impl.FairShareRequestClassTypeImpl;
import com.ixbedor.descriptor.wm.impl.GoalMsImpl;
import com.ixbedor.descriptor.wm.impl.GroupNameImpl;
import com.ixbedor.descriptor.wm.impl.JAXBVersion;
import com.ixbedor.descriptor.wm.impl.MaxStuckThreadTimeImpl;
import com.ixbedor.descriptor.wm.impl.MaxThreadsConstraintImpl;
import com.ixbedor.descriptor.wm.impl.MaxThreadsConstraintTypeImpl;
import com.ixbedor.descriptor.wm.impl.MinThreadsConstraintImpl;
import com.ixbedor.descriptor.wm.impl.MinThreadsConstraintTypeImpl;
import com.ixbedor.descriptor.wm.impl.NameImpl;
import com.ixbedor.descriptor.wm.impl.IxbedorServletImpl;
import com.ixbedor.descriptor.wm.impl.IxbedorServletTypeImpl;
import com.ixbedor.descriptor.wm.impl.RequestClassNameImpl;
import com.ixbedor.descriptor.wm.impl.ResponseTimeRequestClassImpl;
import com.ixbedor.descriptor.wm.impl.ResponseTimeRequestClassTypeImpl;
import com.ixbedor.descriptor.wm.impl.StuckThreadCountImpl;
import com.ixbedor.descriptor.wm.impl.TagStringValueTypeImpl;
import com.ixbedor.descriptor.wm.impl.UserNameImpl;
import com.ixbedor.descriptor.wm.impl.WmImpl;
import com.ixbedor.descriptor.wm.impl.WmTypeImpl;
import com.ixbedor.descriptor.wm.impl.WorkManagerBeanImpl;
import com.ixbedor.descriptor.wm.impl.WorkManagerBeanTypeImpl;
import com.ixbedor.descriptor.wm.impl.WorkManagerImpl;
import com.ixbedor.descriptor.wm.impl.WorkManagerShutdownTriggerImpl;
import com.ixbedor.descriptor.wm.impl.WorkManagerShutdownTriggerTypeImpl;
import com.ixbedor.descriptor.wm.impl.WorkManagerTypeImpl;
import com.ixbedor.descriptor.wm.impl.runtime.DefaultJAXBContextImpl;
import com.ixbedor.descriptor.wm.impl.runtime.GrammarInfo;
import com.ixbedor.descriptor.wm.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

public class ObjectFactory
    extends DefaultJAXBContextImpl {

    /**
     * Keys are interface Class objects and values are implementation class names as strings, 34
     * entries in all. HashMap rounds the initial capacity 47 up to a 64-slot table whose resize
     * threshold is 64 × 0.75 = 48, so all 34 fit without a rehash. Keep the capacity above entries
     * / 0.75 if more are added.
     */
    private static HashMap defaultImplementations = new HashMap(47, 0.75F);
    /**
     * Maps each root tag QName to its element interface. It is default-sized (16 slots, threshold
     * 12), so filling it with the 21 entries below grows it once, to 32 slots.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Static initializers run in textual order, so this is built while both maps are still empty,
     * and the static block fills them afterward. The maps must stay declared above this line, or
     * null would be passed. Entries added later go into the same map objects handed over here.
     */
    public final static GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);
    public final static Class version = JAXBVersion.class;

    static {
        // Each interface, element or Type form, maps to the same-named class in the impl package
        // with an Impl suffix, e.g. ContextCase to impl.ContextCaseImpl. The names are plain
        // strings, so a renamed or moved impl class is not caught at compile time.
        defaultImplementations.put(ResponseTimeRequestClass.class, "com.ixbedor.descriptor.wm.impl.ResponseTimeRequestClassImpl");
        defaultImplementations.put(ContextCase.class, "com.ixbedor.descriptor.wm.impl.ContextCaseImpl");
        defaultImplementations.put(StuckThreadCount.class, "com.ixbedor.descriptor.wm.impl.StuckThreadCountImpl");
        defaultImplementations.put(IxbedorServlet.class, "com.ixbedor.descriptor.wm.impl.IxbedorServletImpl");
        defaultImplementations.put(Wm.class, "com.ixbedor.descriptor.wm.impl.WmImpl");
        defaultImplementations.put(WorkManagerShutdownTriggerType.class, "com.ixbedor.descriptor.wm.impl.WorkManagerShutdownTriggerTypeImpl");
        defaultImplementations.put(CapacityType.class, "com.ixbedor.descriptor.wm.impl.CapacityTypeImpl");
        defaultImplementations.put(Name.class, "com.ixbedor.descriptor.wm.impl.NameImpl");
        defaultImplementations.put(FairShareRequestClassType.class, "com.ixbedor.descriptor.wm.impl.FairShareRequestClassTypeImpl");
        defaultImplementations.put(UserName.class, "com.ixbedor.descriptor.wm.impl.UserNameImpl");
        defaultImplementations.put(Count.class, "com.ixbedor.descriptor.wm.impl.CountImpl");
        defaultImplementations.put(MinThreadsConstraintType.class, "com.ixbedor.descriptor.wm.impl.MinThreadsConstraintTypeImpl");
        defaultImplementations.put(WorkManagerType.class, "com.ixbedor.descriptor.wm.impl.WorkManagerTypeImpl");
        defaultImplementations.put(WorkManagerShutdownTrigger.class, "com.ixbedor.descriptor.wm.impl.WorkManagerShutdownTriggerImpl");
        defaultImplementations.put(Capacity.class, "com.ixbedor.descriptor.wm.impl.CapacityImpl");
        defaultImplementations.put(WorkManagerBean.class, "com.ixbedor.descriptor.wm.impl.WorkManagerBeanImpl");
        defaultImplementations.put(MinThreadsConstraint.class, "com.ixbedor.descriptor.wm.impl.MinThreadsConstraintImpl");
        defaultImplementations.put(TagStringValueType.class, "com.ixbedor.descriptor.wm.impl.TagStringValueTypeImpl");
        defaultImplementations.put(IxbedorServletType.class, "com.ixbedor.descriptor.wm.impl.IxbedorServletTypeImpl");
        defaultImplementations.put(FairShareRequestClass.class, "com.ixbedor.descriptor.wm.impl.FairShareRequestClassImpl");
        defaultImplementations.put(WmType.class, "com.ixbedor.descriptor.wm.impl.WmTypeImpl");
        defaultImplementations.put(WorkManagerBeanType.class, "com.ixbedor.descriptor.wm.impl.WorkManagerBeanTypeImpl");
        defaultImplementations.put(MaxStuckThreadTime.class, "com.ixbedor.descriptor.wm.impl.MaxStuckThreadTimeImpl");
        defaultImplementations.put(ContextRequestClassType.class, "com.ixbedor.descriptor.wm.impl.ContextRequestClassTypeImpl");
        defaultImplementations.put(MaxThreadsConstraint.class, "com.ixbedor.descriptor.wm.impl.MaxThreadsConstraintImpl");
        defaultImplementations.put(GoalMs.class, "com.ixbedor.descriptor.wm.impl.GoalMsImpl");
        defaultImplementations.put(GroupName.class, "com.ixbedor.descriptor.wm.impl.GroupNameImpl");
        defaultImplementations.put(RequestClassName.class, "com.ixbedor.descriptor.wm.impl.RequestClassNameImpl");
        defaultImplementations.put(ContextRequestClass.class, "com.ixbedor.descriptor.wm.impl.ContextRequestClassImpl");
        defaultImplementations.put(FairShare.class, "com.ixbedor.descriptor.wm.impl.FairShareImpl");
        defaultImplementations.put(ContextCaseType.class, "com.ixbedor.descriptor.wm.impl.ContextCaseTypeImpl");
        defaultImplementations.put(WorkManager.class, "com.ixbedor.descriptor.wm.impl.WorkManagerImpl");
        defaultImplementations.put(MaxThreadsConstraintType.class, "com.ixbedor.descriptor.wm.impl.MaxThreadsConstraintTypeImpl");
        defaultImplementations.put(ResponseTimeRequestClassType.class, "com.ixbedor.descriptor.wm.impl.ResponseTimeRequestClassTypeImpl");
        // Root tags are unqualified (no namespace), as every impl class reads and writes them.
        rootTagMap.put(new QName("", "ixbedor-servlet"), IxbedorServlet.class);
        // Each tag is the interface name in lower-case words joined by hyphens, e.g.
        // MaxStuckThreadTime becomes max-stuck-thread-time. Only element interfaces are registered
        // and no Type interface appears. QName equality uses namespace and local part, so a
        // repeated tag would silently replace the earlier interface.
        rootTagMap.put(new QName("", "user-name"), UserName.class);
        rootTagMap.put(new QName("", "context-case"), ContextCase.class);
        rootTagMap.put(new QName("", "count"), Count.class);
        rootTagMap.put(new QName("", "goal-ms"), GoalMs.class);
        rootTagMap.put(new QName("", "max-threads-constraint"), MaxThreadsConstraint.class);
        rootTagMap.put(new QName("", "wm"), Wm.class);
        rootTagMap.put(new QName("", "response-time-request-class"), ResponseTimeRequestClass.class);
        rootTagMap.put(new QName("", "name"), Name.class);
        rootTagMap.put(new QName("", "request-class-name"), RequestClassName.class);
        rootTagMap.put(new QName("", "work-manager-bean"), WorkManagerBean.class);
        rootTagMap.put(new QName("", "fair-share-request-class"), FairShareRequestClass.class);
        rootTagMap.put(new QName("", "group-name"), GroupName.class);
        rootTagMap.put(new QName("", "work-manager"), WorkManager.class);
        rootTagMap.put(new QName("", "stuck-thread-count"), StuckThreadCount.class);
        rootTagMap.put(new QName("", "min-threads-constraint"), MinThreadsConstraint.class);
        rootTagMap.put(new QName("", "context-request-class"), ContextRequestClass.class);
        rootTagMap.put(new QName("", "max-stuck-thread-time"), MaxStuckThreadTime.class);
        rootTagMap.put(new QName("", "capacity"), Capacity.class);
        rootTagMap.put(new QName("", "work-manager-shutdown-trigger"), WorkManagerShutdownTrigger.class);
        rootTagMap.put(new QName("", "fair-share"), FairShare.class);
    }

    /**
     * Passes the shared static grammarInfo, so every instance is backed by the same two maps.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Delegates unchanged to DefaultJAXBContextImpl. Unlike the create methods below, any
     * interface-to-implementation lookup happens there, not in this class.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Passes the name straight through; any PropertyException comes from the superclass call,
     * since this body adds none.
     */
    public Object getProperty(String name)
        throws PropertyException {
        return super.getProperty(name);
    }

    /**
     * Forwards name and value unchanged; this class keeps no property state of its own.
     */
    public void setProperty(String name, Object value)
        throws PropertyException {
        super.setProperty(name, value);
    }

    /**
     * Constructs the impl class directly instead of consulting defaultImplementations, so changing
     * that map does not change what this or any other create method returns.
     */
    public ResponseTimeRequestClass createResponseTimeRequestClass()
        throws JAXBException {
        return new ResponseTimeRequestClassImpl();
    }

    /**
     * Returns the element form, bound to the context-case root tag; createContextCaseType below
     * returns the Type form, which has no root tag.
     */
    public ContextCase createContextCase()
        throws JAXBException {
        return new ContextCaseImpl();
    }

    public StuckThreadCount createStuckThreadCount()
        throws JAXBException {
        return new StuckThreadCountImpl();
    }

    public IxbedorServlet createIxbedorServlet()
        throws JAXBException {
        return new IxbedorServletImpl();
    }

    /**
     * Per WmType, Wm's content holds the servlet list and the work manager, so a tree built by
     * hand can start here and hang those objects beneath it.
     */
    public Wm createWm()
        throws JAXBException {
        return new WmImpl();
    }

    public WorkManagerShutdownTriggerType createWorkManagerShutdownTriggerType()
        throws JAXBException {
        return new WorkManagerShutdownTriggerTypeImpl();
    }

    /**
     * Type form with name and count but no root tag; createCapacity returns the tagged variant.
     */
    public CapacityType createCapacityType()
        throws JAXBException {
        return new CapacityTypeImpl();
    }

    /**
     * Name wraps one string through TagStringValueType and is bound to the name root tag.
     */
    public Name createName()
        throws JAXBException {
        return new NameImpl();
    }

    public FairShareRequestClassType createFairShareRequestClassType()
        throws JAXBException {
        return new FairShareRequestClassTypeImpl();
    }

    public UserName createUserName()
        throws JAXBException {
        return new UserNameImpl();
    }

    /**
     * Count is bound to the count root tag and, like Name, carries a single string value.
     */
    public Count createCount()
        throws JAXBException {
        return new CountImpl();
    }

    public MinThreadsConstraintType createMinThreadsConstraintType()
        throws JAXBException {
        return new MinThreadsConstraintTypeImpl();
    }

    public WorkManagerType createWorkManagerType()
        throws JAXBException {
        return new WorkManagerTypeImpl();
    }

    public WorkManagerShutdownTrigger createWorkManagerShutdownTrigger()
        throws JAXBException {
        return new WorkManagerShutdownTriggerImpl();
    }

    public Capacity createCapacity()
        throws JAXBException {
        return new CapacityImpl();
    }

    public WorkManagerBean createWorkManagerBean()
        throws JAXBException {
        return new WorkManagerBeanImpl();
    }

    public MinThreadsConstraint createMinThreadsConstraint()
        throws JAXBException {
        return new MinThreadsConstraintImpl();
    }

    /**
     * Bare value holder with no element binding and no root tag, usable as the argument to setters
     * such as setName or setCount.
     */
    public TagStringValueType createTagStringValueType()
        throws JAXBException {
        return new TagStringValueTypeImpl();
    }

    /**
     * Type form of the servlet entry; getSchedulePolicy returns a raw List that callers add to
     * directly.
     */
    public IxbedorServletType createIxbedorServletType()
        throws JAXBException {
        return new IxbedorServletTypeImpl();
    }

    public FairShareRequestClass createFairShareRequestClass()
        throws JAXBException {
        return new FairShareRequestClassImpl();
    }

    public WmType createWmType()
        throws JAXBException {
        return new WmTypeImpl();
    }

    public WorkManagerBeanType createWorkManagerBeanType()
        throws JAXBException {
        return new WorkManagerBeanTypeImpl();
    }

    public MaxStuckThreadTime createMaxStuckThreadTime()
        throws JAXBException {
        return new MaxStuckThreadTimeImpl();
    }

    /**
     * Its getContextCase list is raw, so nothing here checks that only context case objects are
     * added.
     */
    public ContextRequestClassType createContextRequestClassType()
        throws JAXBException {
        return new ContextRequestClassTypeImpl();
    }

    public MaxThreadsConstraint createMaxThreadsConstraint()
        throws JAXBException {
        return new MaxThreadsConstraintImpl();
    }

    public GoalMs createGoalMs()
        throws JAXBException {
        return new GoalMsImpl();
    }

    public GroupName createGroupName()
        throws JAXBException {
        return new GroupNameImpl();
    }

    public RequestClassName createRequestClassName()
        throws JAXBException {
        return new RequestClassNameImpl();
    }

    public ContextRequestClass createContextRequestClass()
        throws JAXBException {
        return new ContextRequestClassImpl();
    }

    public FairShare createFairShare()
        throws JAXBException {
        return new FairShareImpl();
    }

    public ContextCaseType createContextCaseType()
        throws JAXBException {
        return new ContextCaseTypeImpl();
    }

    public WorkManager createWorkManager()
        throws JAXBException {
        return new WorkManagerImpl();
    }

    public MaxThreadsConstraintType createMaxThreadsConstraintType()
        throws JAXBException {
        return new MaxThreadsConstraintTypeImpl();
    }

    /**
     * ResponseTimeRequestClassType carries goal-ms and name values; createResponseTimeRequestClass
     * returns its element form.
     */
    public ResponseTimeRequestClassType createResponseTimeRequestClassType()
        throws JAXBException {
        return new ResponseTimeRequestClassTypeImpl();
    }
}
