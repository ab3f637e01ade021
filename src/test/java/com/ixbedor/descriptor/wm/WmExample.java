/*
 * Walks the imported Wm tree and prints one line per servlet and one per work manager bean, then
 * writes the same object back out. It needs two arguments; with fewer, indexing args throws
 * ArrayIndexOutOfBoundsException.
 */
package com.ixbedor.descriptor.wm;

import com.ixbedor.descriptor.wm.impl.WmDescriptorImpl;

import java.util.Iterator;

/**
 * The library's example: imports the wm file named by the first argument, prints its servlets
 * and work manager beans, and exports it to the path in the second argument.
 */
public class WmExample {

    public static void main(String[] args) {
        WmDescriptor descriptor = new WmDescriptorImpl();
        Wm wm = descriptor.importXml(args[0]);
        for (Iterator it = wm.getIxbedorServlet().iterator(); it.hasNext();) {
            IxbedorServletType servlet = (IxbedorServletType) it.next();
            // The lists are raw, so every element is cast. For example, a servlet named orders
            // with policies a and b prints "servlet orders, schedule policies: a b".
            StringBuilder line = new StringBuilder("servlet " + servlet.getServletName().getValue() + ", schedule policies:");
            for (Iterator policies = servlet.getSchedulePolicy().iterator(); policies.hasNext();) {
                line.append(' ').append(((TagStringValueType) policies.next()).getValue());
            }
            System.out.println(line);
        }
        // getWorkManager() is dereferenced without a check, so the file must contain a
        // work-manager element.
        for (Iterator it = wm.getWorkManager().getWorkManagerBean().iterator(); it.hasNext();) {
            WorkManagerBeanType bean = (WorkManagerBeanType) it.next();
            StringBuilder line = new StringBuilder("bean " + bean.getName().getValue() + ":");
            // Each request class and constraint is optional and printed only when present, for
            // example " fair share high=80" for a fair-share class named high with share 80.
            if (bean.getFairShareRequestClass() != null) {
                line.append(" fair share " + bean.getFairShareRequestClass().getName().getValue() + "=" + bean.getFairShareRequestClass().getFairShare().getValue());
            }
            if (bean.getResponseTimeRequestClass() != null) {
                line.append(" response time " + bean.getResponseTimeRequestClass().getName().getValue() + "=" + bean.getResponseTimeRequestClass().getGoalMs().getValue() + "ms");
            }
            if (bean.getContextRequestClass() != null) {
                line.append(" context " + bean.getContextRequestClass().getName().getValue());
                for (Iterator cases = bean.getContextRequestClass().getContextCase().iterator(); cases.hasNext();) {
                    ContextCaseType contextCase = (ContextCaseType) cases.next();
                    // A context case names a user or a group; the group name is used only when the
                    // user name is null.
                    TagStringValueType who = contextCase.getUserName() != null ? contextCase.getUserName() : contextCase.getGroupName();
                    line.append(" [" + who.getValue() + "->" + contextCase.getRequestClassName().getValue() + "]");
                }
            }
            if (bean.getMaxThreadsConstraint() != null) {
                line.append(", max threads " + bean.getMaxThreadsConstraint().getName().getValue() + "=" + bean.getMaxThreadsConstraint().getCount().getValue());
            }
            if (bean.getMinThreadsConstraint() != null) {
                line.append(", min threads " + bean.getMinThreadsConstraint().getName().getValue() + "=" + bean.getMinThreadsConstraint().getCount().getValue());
            }
            if (bean.getCapacity() != null) {
                line.append(", capacity " + bean.getCapacity().getName().getValue() + "=" + bean.getCapacity().getCount().getValue());
            }
            // Both shutdown trigger values are read without null checks, so a trigger that is
            // present must carry max-stuck-thread-time and stuck-thread-count.
            if (bean.getWorkManagerShutdownTrigger() != null) {
                line.append(", shutdown trigger max stuck time " + bean.getWorkManagerShutdownTrigger().getMaxStuckThreadTime().getValue()
                        + ", stuck threads " + bean.getWorkManagerShutdownTrigger().getStuckThreadCount().getValue());
            }
            System.out.println(line);
        }
        // Exports the tree exactly as imported; nothing above modifies it.
        descriptor.exportXml(args[1], wm);
        System.out.println("exported to " + args[1]);
    }
}
