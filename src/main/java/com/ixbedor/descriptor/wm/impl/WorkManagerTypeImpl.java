/*
 * Holds an ordered list of work-manager-bean children and converts it to and from XML. The lazily
 * created list is shared by the public getter, the serializer and the unmarshaller. Serialization
 * walks the list three times, for namespace URIs, attributes and body. Items that are JAXB
 * Elements write their own tag; other items get a work-manager-bean wrapper. Unmarshalling runs
 * through the inner state machine, which appends one child per matching element and then hands
 * control back to the parent handler.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.WorkManagerType;
import com.ixbedor.descriptor.wm.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallableObject;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallingContext;
import com.ixbedor.descriptor.wm.impl.runtime.UnmarshallingEventHandler;
import com.ixbedor.descriptor.wm.impl.runtime.ValidatableObject;
import com.ixbedor.descriptor.wm.impl.runtime.XMLSerializable;
import com.ixbedor.descriptor.wm.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of <CODE>WorkManagerType</CODE>.
 */
public class WorkManagerTypeImpl implements WorkManagerType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    //Work manager beans
    protected ListImpl _WorkManagerBean;
    public static final Class version = JAXBVersion.class;
    /**
     * Grammar built on the first createRawValidator call and kept here, so later calls in any
     * instance skip deserialization.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return WorkManagerType.class;
    }

    /**
     * Creates the list on first use; the serialize methods read the field directly and treat null
     * as an empty list, so serializing never allocates it.
     */
    protected ListImpl _getWorkManagerBean() {
        if (_WorkManagerBean == null) {
            _WorkManagerBean = new ListImpl(new ArrayList());
        }
        return _WorkManagerBean;
    }

    /**
     * Returns the live list, so items a caller adds here are the ones serializeBody writes later.
     */
    public List getWorkManagerBean() {
        return this._getWorkManagerBean();
    }

    /**
     * Each call makes a new handler tied to this instance, so the children it parses go into this
     * object's list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WorkManagerTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        // The length is read once before the loop, so the list must not change while serialization
        // runs.
        int len = (this._WorkManagerBean == null) ? 0 : this._WorkManagerBean.size();
        while (idx != len) {
            // An Element writes its own tag, so only its body is delegated; `idx++` inside the get
            // moves on after fetching the item.
            if (this._WorkManagerBean.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) this._WorkManagerBean.get(idx++)), "WorkManagerBean");
            } else {
                // A plain item has no tag of its own, so it is wrapped; namespace declarations,
                // then attributes, then body follow the serializer's phase order. For example,
                // with [element e, plain b] this writes e's body and then `<work-manager-bean>`
                // around b.
                context.startElement("", "work-manager-bean");
                context.childAsURIs(((JAXBObject) this._WorkManagerBean.get(idx)), "WorkManagerBean");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) this._WorkManagerBean.get(idx)), "WorkManagerBean");
                context.endAttributes();
                context.childAsBody(((JAXBObject) this._WorkManagerBean.get(idx++)), "WorkManagerBean");
                context.endElement();
            }

        }
    }

    /**
     * Only Element items add attributes at this level, because a plain item's attributes go on the
     * wrapper tag written in serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = (this._WorkManagerBean == null) ? 0 : this._WorkManagerBean.size();
        while (idx != len) {
            if (this._WorkManagerBean.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) this._WorkManagerBean.get(idx++)), "WorkManagerBean");
            } else {
                ++idx;
            }
        }
    }

    /**
     * Same walk as serializeAttributes, but it collects namespace URIs from Element items only.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = (this._WorkManagerBean == null) ? 0 : this._WorkManagerBean.size();
        while (idx != len) {
            if (this._WorkManagerBean.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) this._WorkManagerBean.get(idx++)), "WorkManagerBean");
            } else {
                ++idx;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (com.ixbedor.descriptor.wm.WorkManagerType.class);
    }

    /**
     * Each call wraps the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Parse states: 0 before any bean, 1 after at least one bean, 2 inside a wrapper tag, 3 after
     * its name child.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Setting state after the delegated constructor overrides whatever initial state the base
         * class assigns.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (WorkManagerTypeImpl.this);
        }

        /**
         * Tags are compared with ==, so a match needs the context to pass the same String
         * instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            while (true) {
                switch (this.state) {
                    case 0:
                        // A child handler for WorkManagerBeanImpl takes over this element; the 1
                        // makes this handler resume in state 1 once the child finishes.
                        if (("work-manager-bean" == ___local) && ("" == ___uri)) {
                            _getWorkManagerBean().add(((com.ixbedor.descriptor.wm.impl.WorkManagerBeanImpl) spawnChildFromEnterElement((com.ixbedor.descriptor.wm.impl.WorkManagerBeanImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("work-manager-bean" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            this.state = 2;
                            return;
                        }
                        // With no bean here, state 1 is entered and the same element is tested
                        // again there.
                        this.state = 1;
                        continue;
                    case 1:
                        if (("work-manager-bean" == ___local) && ("" == ___uri)) {
                            _getWorkManagerBean().add(((com.ixbedor.descriptor.wm.impl.WorkManagerBeanImpl) spawnChildFromEnterElement((com.ixbedor.descriptor.wm.impl.WorkManagerBeanImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("work-manager-bean" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            this.state = 2;
                            return;
                        }
                        // Any other element belongs to the enclosing content, so the parent
                        // handler is given the event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case 2:
                        if (("name" == ___local) && ("" == ___uri)) {
                            // A name element starts a WorkManagerBeanTypeImpl child, which is
                            // appended to the same list and leaves this handler in state 3 when
                            // done.
                            _getWorkManagerBean().add(((com.ixbedor.descriptor.wm.impl.WorkManagerBeanTypeImpl) spawnChildFromEnterElement((com.ixbedor.descriptor.wm.impl.WorkManagerBeanTypeImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("name" == ___local) && ("" == ___uri)) {
                            _getWorkManagerBean().add(((com.ixbedor.descriptor.wm.impl.WorkManagerBeanTypeImpl) spawnChildFromEnterElement((com.ixbedor.descriptor.wm.impl.WorkManagerBeanTypeImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                    case 3:
                }
                // Any other element in states 2 or 3 goes to the base handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (this.state) {
                    case 0:
                        // Closing the enclosing element with no bean read still moves on to state
                        // 1, so an empty list is accepted.
                        this.state = 1;
                        continue;
                    case 1:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 3:
                        // The closing wrapper tag matches the attributes pushed on entry; popping
                        // them and returning to state 1 allows another bean to follow.
                        if (("work-manager-bean" == ___local) && ("" == ___uri)) {
                            this.context.popAttributes();
                            this.state = 1;
                            return;
                        }
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * No attributes are declared at this level, so in states 0 and 1 the event passes to the
         * parent; other states use the base handling.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (this.state) {
                    case 0:
                        this.state = 1;
                        continue;
                    case 1:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (this.state) {
                    case 0:
                        this.state = 1;
                        continue;
                    case 1:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * Text in states 0 or 1 belongs to the parent; in any other state it is dropped.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                while (true) {
                    switch (this.state) {
                        case 0:
                            this.state = 1;
                            continue;
                        case 1:
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling text is passed to the base class's text-error
                // handling with the offending value.
                handleUnexpectedTextException(value, e);
            }

        }
    }
}
