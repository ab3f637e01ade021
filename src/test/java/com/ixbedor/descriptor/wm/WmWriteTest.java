/*
 * Builds descriptor trees in memory, marshals them to XML with the ObjectFactory's marshaller, and
 * reads the text back through WmReadTest's unmarshaller, so WmReadTest.assertSampleValues can
 * check the result. One test builds the whole sample by hand, mixing element objects and plain
 * type objects. Another round-trips the parsed sample, and a third checks the exact tags written
 * for a context case. The helpers plain, element and contextCase fill an object and return it, so
 * trees can be nested inline.
 */
package com.ixbedor.descriptor.wm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;
import org.xml.sax.InputSource;

public class WmWriteTest {

    /**
     * Shared by the helpers and tests of one test instance; write creates its own factory instead.
     */
    private final ObjectFactory factory = new ObjectFactory();

    static String write(Object tree) throws Exception {
        StringWriter out = new StringWriter();
        new ObjectFactory().createMarshaller().marshal(tree, out);
        return out.toString();
    }

    static Object reread(Object tree) throws Exception {
        // Writes with the factory's marshaller and reads with the package context, so a passing
        // reread shows that the two agree on the same XML.
        return WmReadTest.unmarshaller().unmarshal(new InputSource(new StringReader(write(tree))));
    }

    /** A plain TagStringValueType, not an element object. */
    private TagStringValueType plain(String value) throws Exception {
        // The returned tag carries no element name of its own, yet the reread checks show it is
        // written under the tag of whichever property it is set on.
        TagStringValueType tag = factory.createTagStringValueType();
        tag.setValue(value);
        return tag;
    }

    /**
     * Takes an element object from a factory method such as createName() and fills it, so callers
     * can build and set an element in one expression.
     */
    private TagStringValueType element(TagStringValueType tag, String value) {
        tag.setValue(value);
        return tag;
    }

    /**
     * Either name may be null. A null name stays unset and is not written, which the tag-order
     * test depends on.
     */
    private ContextCaseType contextCase(ContextCaseType contextCase, TagStringValueType user, TagStringValueType group, String requestClass) throws Exception {
        contextCase.setUserName(user);
        contextCase.setGroupName(group);
        contextCase.setRequestClassName(element(factory.createRequestClassName(), requestClass));
        return contextCase;
    }

    @Test
    public void marshalsADescriptorBuiltWithObjectFactory() throws Exception {
        // The tree matches wm.xml value for value. It puts element objects such as IxbedorServlet
        // and WorkManagerBean in the same lists as type objects such as IxbedorServletType and
        // WorkManagerBeanType, since both are accepted where the type is expected.
        Wm wm = factory.createWm();
        IxbedorServlet order = factory.createIxbedorServlet();
        order.setServletName(plain("OrderServlet"));
        order.getSchedulePolicy().add(plain("fifo"));
        order.getSchedulePolicy().add(plain("priority"));
        wm.getIxbedorServlet().add(order);
        IxbedorServletType report = factory.createIxbedorServletType();
        report.setServletName(plain("ReportServlet"));
        wm.getIxbedorServlet().add(report);

        WorkManagerType workManager = factory.createWorkManagerType();
        wm.setWorkManager(workManager);
        WorkManagerBean orderWork = factory.createWorkManagerBean();
        orderWork.setName(element(factory.createName(), "OrderWork"));
        FairShareRequestClassType share = factory.createFairShareRequestClassType();
        share.setName(plain("OrderShare"));
        share.setFairShare(element(factory.createFairShare(), "80"));
        orderWork.setFairShareRequestClass(share);
        MaxThreadsConstraint max = factory.createMaxThreadsConstraint();
        max.setName(plain("OrderMax"));
        max.setCount(element(factory.createCount(), "20"));
        orderWork.setMaxThreadsConstraint(max);
        MinThreadsConstraintType min = factory.createMinThreadsConstraintType();
        min.setName(element(factory.createName(), "OrderMin"));
        min.setCount(plain("2"));
        orderWork.setMinThreadsConstraint(min);
        CapacityType capacity = factory.createCapacityType();
        capacity.setName(plain("OrderCapacity"));
        capacity.setCount(plain("500"));
        orderWork.setCapacity(capacity);
        WorkManagerShutdownTrigger trigger = factory.createWorkManagerShutdownTrigger();
        trigger.setMaxStuckThreadTime(element(factory.createMaxStuckThreadTime(), "600"));
        trigger.setStuckThreadCount(element(factory.createStuckThreadCount(), "3"));
        orderWork.setWorkManagerShutdownTrigger(trigger);
        workManager.getWorkManagerBean().add(orderWork);

        WorkManagerBeanType reportWork = factory.createWorkManagerBeanType();
        reportWork.setName(plain("ReportWork"));
        ResponseTimeRequestClass goal = factory.createResponseTimeRequestClass();
        goal.setName(plain("ReportGoal"));
        goal.setGoalMs(element(factory.createGoalMs(), "2000"));
        reportWork.setResponseTimeRequestClass(goal);
        workManager.getWorkManagerBean().add(reportWork);

        // newInstance with the type's class is a third way to obtain an object. Its result needs a
        // cast to be used as a WorkManagerBeanType.
        WorkManagerBeanType adminWork = (WorkManagerBeanType) factory.newInstance(WorkManagerBeanType.class);
        adminWork.setName(plain("AdminWork"));
        ContextRequestClass context = factory.createContextRequestClass();
        context.setName(plain("AdminContext"));
        // The first case sets only a user and the second only a group, matching the null checks in
        // assertSampleValues.
        context.getContextCase().add(contextCase(factory.createContextCase(), element(factory.createUserName(), "alice"), null, "AdminUrgent"));
        context.getContextCase().add(contextCase(factory.createContextCaseType(), null, element(factory.createGroupName(), "operators"), "AdminNormal"));
        adminWork.setContextRequestClass(context);
        workManager.getWorkManagerBean().add(adminWork);

        WmReadTest.assertSampleValues((Wm) reread(wm));
    }

    @Test
    public void writesAReadDocumentBackToTheSameValues() throws Exception {
        // Parsing the sample, writing it and parsing it again must keep every value the first read
        // produced.
        WmReadTest.assertSampleValues((Wm) reread(WmReadTest.readSample()));
    }

    @Test
    public void contextCaseWritesWhicheverNameAloneIsSetBeforeTheRequestClassName() throws Exception {
        String byUser = write(contextCase(factory.createContextCase(), plain("alice"), null, "Urgent"));
        // (?s) lets the outer dots span line breaks around the element. The middle of the pattern
        // requires the single name tag and then request-class-name, with no whitespace between
        // them. The written XML is the failure message.
        assertTrue(byUser, byUser.matches("(?s).*<context-case><user-name>alice</user-name><request-class-name>Urgent</request-class-name></context-case>.*"));
        String byGroup = write(contextCase(factory.createContextCase(), null, plain("operators"), "Normal"));
        assertTrue(byGroup, byGroup.matches("(?s).*<context-case><group-name>operators</group-name><request-class-name>Normal</request-class-name></context-case>.*"));
        // Reading the written group case back as a ContextCase root shows the output is accepted
        // by the unmarshaller, not just shaped correctly.
        ContextCase read = (ContextCase) WmReadTest.read(byGroup);
        assertEquals("operators", read.getGroupName().getValue());
        assertEquals("Normal", read.getRequestClassName().getValue());
    }
}
