/*
 * Holds one work manager entry from a descriptor and converts it between XML and objects. Eight
 * nullable fields each hold one child element, and the getters and setters only read and store
 * them. Writing runs in three passes driven by an XMLSerializer. serializeURIs and
 * serializeAttributes act only for children that are Elements. serializeBody writes name, then at
 * most one request class, then max-threads-constraint, min-threads-constraint, capacity and
 * work-manager-shutdown-trigger, in that order. Reading goes through the inner Unmarshaller, a
 * state machine that expects that same order and fills the fields as SAX events arrive.
 * createRawValidator supplies a validator built from a schema grammar.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.CapacityType;
import com.ixbedor.descriptor.wm.ContextRequestClassType;
import com.ixbedor.descriptor.wm.FairShareRequestClassType;
import com.ixbedor.descriptor.wm.MaxThreadsConstraintType;
import com.ixbedor.descriptor.wm.MinThreadsConstraintType;
import com.ixbedor.descriptor.wm.ResponseTimeRequestClassType;
import com.ixbedor.descriptor.wm.TagStringValueType;
import com.ixbedor.descriptor.wm.WorkManagerBeanType;
import com.ixbedor.descriptor.wm.WorkManagerShutdownTriggerType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the WorkManagerBeanType accessors and also the runtime hooks for unmarshalling,
 * serialization and validation, so one object serves both data access and XML conversion.
 */
public class WorkManagerBeanTypeImpl implements WorkManagerBeanType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * At most one of _ResponseTimeRequestClass, _ContextRequestClass and _FairShareRequestClass is
     * ever written out, because serializeBody checks that the other two are null before writing
     * any of them.
     */
    protected ResponseTimeRequestClassType _ResponseTimeRequestClass;
    protected CapacityType _Capacity;
    protected ContextRequestClassType _ContextRequestClass;
    protected MinThreadsConstraintType _MinThreadsConstraint;
    protected WorkManagerShutdownTriggerType _WorkManagerShutdownTrigger;
    protected MaxThreadsConstraintType _MaxThreadsConstraint;
    /**
     * serializeBody writes this field on every call with no null check, while the other fields are
     * skipped when null; in the Unmarshaller, state 0 matches only a name element.
     */
    protected TagStringValueType _Name;
    protected FairShareRequestClassType _FairShareRequestClass;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by all instances; it stays null until the first createRawValidator call fills it, and
     * later calls reuse it.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (WorkManagerBeanType.class);
    }

    public ResponseTimeRequestClassType getResponseTimeRequestClass() {
        return _ResponseTimeRequestClass;
    }

    public void setResponseTimeRequestClass(ResponseTimeRequestClassType value) {
        _ResponseTimeRequestClass = value;
    }

    public CapacityType getCapacity() {
        return _Capacity;
    }

    public void setCapacity(CapacityType value) {
        _Capacity = value;
    }

    public ContextRequestClassType getContextRequestClass() {
        return _ContextRequestClass;
    }

    public void setContextRequestClass(ContextRequestClassType value) {
        _ContextRequestClass = value;
    }

    public MinThreadsConstraintType getMinThreadsConstraint() {
        return _MinThreadsConstraint;
    }

    public void setMinThreadsConstraint(MinThreadsConstraintType value) {
        _MinThreadsConstraint = value;
    }

    public WorkManagerShutdownTriggerType getWorkManagerShutdownTrigger() {
        return _WorkManagerShutdownTrigger;
    }

    public void setWorkManagerShutdownTrigger(WorkManagerShutdownTriggerType value) {
        _WorkManagerShutdownTrigger = value;
    }

    public MaxThreadsConstraintType getMaxThreadsConstraint() {
        return _MaxThreadsConstraint;
    }

    public void setMaxThreadsConstraint(MaxThreadsConstraintType value) {
        _MaxThreadsConstraint = value;
    }

    public TagStringValueType getName() {
        return _Name;
    }

    public void setName(TagStringValueType value) {
        _Name = value;
    }

    public FairShareRequestClassType getFairShareRequestClass() {
        return _FairShareRequestClass;
    }

    public void setFairShareRequestClass(FairShareRequestClassType value) {
        _FairShareRequestClass = value;
    }

    /**
     * Each call returns a new Unmarshaller bound to this object, so parsed values land in this
     * instance's fields; the handler's state then decides which element it accepts next.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WorkManagerBeanTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in schema order. Each child goes through one of two paths, chosen
     * by whether it is a javax.xml.bind.Element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // An Element child gets only its body call and no wrapper tag from here. Any other child
        // is wrapped in a tag named for the field, and its namespace, attribute and body phases
        // are run inside that tag.
        if (_Name instanceof Element) {
            context.childAsBody(((JAXBObject) _Name),"Name");
        } else {
            // The call order follows how a start tag is built: namespace declarations first,
            // closed by endNamespaceDecls, then attributes, closed by endAttributes, then content,
            // then endElement.
            context.startElement("", "name");
            context.childAsURIs(((JAXBObject) _Name), "Name");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Name), "Name");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Name), "Name");
            context.endElement();
        }
        // Exactly one request class field must be non-null for any of them to be written. With
        // only fair-share set, fair-share-request-class is written. With both response-time and
        // context set, none of the three is written, because every branch requires the other two
        // fields to be null.
        if ((_ResponseTimeRequestClass == null)&&(_ContextRequestClass == null)&&(_FairShareRequestClass!= null)) {
            if (_FairShareRequestClass instanceof Element) {
                context.childAsBody(((JAXBObject) _FairShareRequestClass),"FairShareRequestClass");
            } else {
                context.startElement("", "fair-share-request-class");
                context.childAsURIs(((JAXBObject) _FairShareRequestClass), "FairShareRequestClass");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _FairShareRequestClass), "FairShareRequestClass");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _FairShareRequestClass), "FairShareRequestClass");
                context.endElement();
            }
        } else {
            // Second branch of the choice: context-request-class is written only when it is the
            // sole non-null request class.
            if ((_ResponseTimeRequestClass == null)&&(_ContextRequestClass!= null)&&(_FairShareRequestClass == null)) {
                if (_ContextRequestClass instanceof Element) {
                    context.childAsBody(((JAXBObject) _ContextRequestClass),"ContextRequestClass");
                } else {
                    context.startElement("", "context-request-class");
                    context.childAsURIs(((JAXBObject) _ContextRequestClass), "ContextRequestClass");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _ContextRequestClass), "ContextRequestClass");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _ContextRequestClass), "ContextRequestClass");
                    context.endElement();
                }
            } else {
                // Last branch: response-time-request-class is written only when it alone is set.
                // If all three are null, nothing is written for the choice.
                if ((_ResponseTimeRequestClass!= null)&&(_ContextRequestClass == null)&&(_FairShareRequestClass == null)) {
                    if (_ResponseTimeRequestClass instanceof Element) {
                        context.childAsBody(((JAXBObject) _ResponseTimeRequestClass),"ResponseTimeRequestClass");
                    } else {
                        context.startElement("", "response-time-request-class");
                        context.childAsURIs(((JAXBObject) _ResponseTimeRequestClass), "ResponseTimeRequestClass");
                        context.endNamespaceDecls();
                        context.childAsAttributes(((JAXBObject) _ResponseTimeRequestClass), "ResponseTimeRequestClass");
                        context.endAttributes();
                        context.childAsBody(((JAXBObject) _ResponseTimeRequestClass), "ResponseTimeRequestClass");
                        context.endElement();
                    }
                }
            }
        }
        // The remaining four children are optional. Each is written only when non-null, in a fixed
        // order that matches the Unmarshaller's states 4, 7, 10 and 11.
        if (_MaxThreadsConstraint != null) {
            if (_MaxThreadsConstraint instanceof Element) {
                context.childAsBody(((JAXBObject) _MaxThreadsConstraint),"MaxThreadsConstraint");
            } else {
                context.startElement("", "max-threads-constraint");
                context.childAsURIs(((JAXBObject) _MaxThreadsConstraint), "MaxThreadsConstraint");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _MaxThreadsConstraint), "MaxThreadsConstraint");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _MaxThreadsConstraint), "MaxThreadsConstraint");
                context.endElement();
            }
        }
        if (_MinThreadsConstraint != null) {
            if (_MinThreadsConstraint instanceof Element) {
                context.childAsBody(((JAXBObject) _MinThreadsConstraint),"MinThreadsConstraint");
            } else {
                context.startElement("", "min-threads-constraint");
                context.childAsURIs(((JAXBObject) _MinThreadsConstraint), "MinThreadsConstraint");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _MinThreadsConstraint), "MinThreadsConstraint");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _MinThreadsConstraint), "MinThreadsConstraint");
                context.endElement();
            }
        }
        if (_Capacity != null) {
            if (_Capacity instanceof Element) {
                context.childAsBody(((JAXBObject) _Capacity),"Capacity");
            } else {
                context.startElement("", "capacity");
                context.childAsURIs(((JAXBObject) _Capacity), "Capacity");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Capacity), "Capacity");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Capacity), "Capacity");
                context.endElement();
            }
        }
        if (_WorkManagerShutdownTrigger != null) {
            if (_WorkManagerShutdownTrigger instanceof Element) {
                context.childAsBody(((JAXBObject) _WorkManagerShutdownTrigger),"WorkManagerShutdownTrigger");
            } else {
                context.startElement("", "work-manager-shutdown-trigger");
                context.childAsURIs(((JAXBObject) _WorkManagerShutdownTrigger), "WorkManagerShutdownTrigger");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _WorkManagerShutdownTrigger), "WorkManagerShutdownTrigger");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _WorkManagerShutdownTrigger), "WorkManagerShutdownTrigger");
                context.endElement();
            }
        }
    }

    /**
     * Uses the same selection as serializeBody, but calls childAsAttributes only for Element
     * children. Non-Element children already had their attribute phase run inside the wrapper tag
     * that serializeBody opens for them.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Name instanceof Element) {
            context.childAsAttributes(((JAXBObject) _Name),"Name");
        }
        // The same one-of-three test as in serializeBody, so the attribute pass and the body pass
        // always pick the same request class.
        if ((_ResponseTimeRequestClass == null)&&(_ContextRequestClass == null)&&(_FairShareRequestClass!= null)) {
            if (_FairShareRequestClass instanceof Element) {
                context.childAsAttributes(((JAXBObject) _FairShareRequestClass),"FairShareRequestClass");
            }
        } else {
            if ((_ResponseTimeRequestClass == null)&&(_ContextRequestClass!= null)&&(_FairShareRequestClass == null)) {
                if (_ContextRequestClass instanceof Element) {
                    context.childAsAttributes(((JAXBObject) _ContextRequestClass),"ContextRequestClass");
                }
            } else {
                if ((_ResponseTimeRequestClass!= null)&&(_ContextRequestClass == null)&&(_FairShareRequestClass == null)) {
                    if (_ResponseTimeRequestClass instanceof Element) {
                        context.childAsAttributes(((JAXBObject) _ResponseTimeRequestClass),"ResponseTimeRequestClass");
                    }
                }
            }
        }
        // Optional children contribute only when non-null and an Element; a null field or a
        // non-Element child adds nothing here.
        if (_MaxThreadsConstraint != null) {
            if (_MaxThreadsConstraint instanceof Element) {
                context.childAsAttributes(((JAXBObject) _MaxThreadsConstraint),"MaxThreadsConstraint");
            }
        }
        if (_MinThreadsConstraint != null) {
            if (_MinThreadsConstraint instanceof Element) {
                context.childAsAttributes(((JAXBObject) _MinThreadsConstraint),"MinThreadsConstraint");
            }
        }
        if (_Capacity != null) {
            if (_Capacity instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Capacity),"Capacity");
            }
        }
        if (_WorkManagerShutdownTrigger != null) {
            if (_WorkManagerShutdownTrigger instanceof Element) {
                context.childAsAttributes(((JAXBObject) _WorkManagerShutdownTrigger),"WorkManagerShutdownTrigger");
            }
        }
    }

    /**
     * Runs the namespace pass with the same selection rules as serializeAttributes: only Element
     * children contribute here, and non-Element children declare their URIs inside their own
     * wrapper in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (_Name instanceof Element) {
            context.childAsURIs(((JAXBObject) _Name),"Name");
        }
        // Applies the one-of-three rule again, so namespace declarations are made only for the
        // request class that serializeBody will write.
        if ((_ResponseTimeRequestClass == null)&&(_ContextRequestClass == null)&&(_FairShareRequestClass!= null)) {
            if (_FairShareRequestClass instanceof Element) {
                context.childAsURIs(((JAXBObject) _FairShareRequestClass),"FairShareRequestClass");
            }
        } else {
            if ((_ResponseTimeRequestClass == null)&&(_ContextRequestClass!= null)&&(_FairShareRequestClass == null)) {
                if (_ContextRequestClass instanceof Element) {
                    context.childAsURIs(((JAXBObject) _ContextRequestClass),"ContextRequestClass");
                }
            } else {
                if ((_ResponseTimeRequestClass!= null)&&(_ContextRequestClass == null)&&(_FairShareRequestClass == null)) {
                    if (_ResponseTimeRequestClass instanceof Element) {
                        context.childAsURIs(((JAXBObject) _ResponseTimeRequestClass),"ResponseTimeRequestClass");
                    }
                }
            }
        }
        if (_MaxThreadsConstraint != null) {
            if (_MaxThreadsConstraint instanceof Element) {
                context.childAsURIs(((JAXBObject) _MaxThreadsConstraint),"MaxThreadsConstraint");
            }
        }
        if (_MinThreadsConstraint != null) {
            if (_MinThreadsConstraint instanceof Element) {
                context.childAsURIs(((JAXBObject) _MinThreadsConstraint),"MinThreadsConstraint");
            }
        }
        if (_Capacity != null) {
            if (_Capacity instanceof Element) {
                context.childAsURIs(((JAXBObject) _Capacity),"Capacity");
            }
        }
        if (_WorkManagerShutdownTrigger != null) {
            if (_WorkManagerShutdownTrigger instanceof Element) {
                context.childAsURIs(((JAXBObject) _WorkManagerShutdownTrigger),"WorkManagerShutdownTrigger");
            }
        }
    }

    /**
     * Reports WorkManagerBeanType as the interface this class stands for, the same value that
     * PRIMARY_INTERFACE_CLASS returns.
     */
    public Class getPrimaryInterface() {
        return (WorkManagerBeanType.class);
    }

    /**
     * Builds the schema grammar with SchemaDeserializer on the first call and stores it in the
     * static field. Every call, including the first, returns a new REDocumentDeclaration over that
     * shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * SAX-driven state machine that fills the enclosing object. The main sequence runs 0 (name), 1
     * (request class choice), 4 (max), 7 (min), 10 (capacity), 11 (shutdown trigger) and 12
     * (finished). The other states track progress inside a child whose attributes were pushed onto
     * the context. When an event does not match the current optional item, the state moves forward
     * and the same event is tried again, so omitted optional elements are skipped.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Passes the context and a fixed string to AbstractUnmarshallingEventHandlerImpl; the
         * state and context fields used below come from that superclass.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------");
        }

        /**
         * Runs the public constructor first and then overwrites state, so a caller can start
         * partway through the sequence; for example, 4 begins at max-threads-constraint.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Returns the enclosing WorkManagerBeanTypeImpl, whose fields this handler assigns.
         */
        public Object owner() {
            return (WorkManagerBeanTypeImpl.this);
        }

        /**
         * Handles start tags. The loop lets a state that does not accept the element move on and
         * retry with the same event. A matching branch returns, and leaving the switch passes the
         * event to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Local names and URIs are compared with ==, which is a reference
                        // comparison, so a match needs the parser to supply the same String
                        // instances as these literals.
                        if (("name" == ___local)&&("" == ___uri)) {
                            // A name element goes to a new NameImpl child, with 1 passed along.
                            // State 1 is where the request class choice is handled.
                            _Name = ((NameImpl) spawnChildFromEnterElement((NameImpl.class),1, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("name" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 21;
                            return;
                        }
                        break;
                    case  1 :
                        // Any one of the three request class elements can start here. Each creates
                        // its own Impl with 4 passed along, so only one of them is read before the
                        // handler moves on to max-threads-constraint.
                        if (("fair-share-request-class" == ___local)&&("" == ___uri)) {
                            _FairShareRequestClass = ((FairShareRequestClassImpl) spawnChildFromEnterElement((FairShareRequestClassImpl.class),4, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("fair-share-request-class" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 17;
                            return;
                        }
                        if (("context-request-class" == ___local)&&("" == ___uri)) {
                            _ContextRequestClass = ((ContextRequestClassImpl) spawnChildFromEnterElement((ContextRequestClassImpl.class),4, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("context-request-class" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return;
                        }
                        if (("response-time-request-class" == ___local)&&("" == ___uri)) {
                            _ResponseTimeRequestClass = ((ResponseTimeRequestClassImpl) spawnChildFromEnterElement((ResponseTimeRequestClassImpl.class),4, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("response-time-request-class" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return;
                        }
                        // No request class element was found, so move to state 4 and test the same
                        // element again there.
                        state = 4;
                        continue;
                    // Inside a response-time-request-class whose attributes were pushed. Its name
                    // child starts a ResponseTimeRequestClassTypeImpl, and state 3 then waits in
                    // leaveElement for the closing tag.
                    case  2 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            _ResponseTimeRequestClass = ((ResponseTimeRequestClassTypeImpl) spawnChildFromEnterElement((ResponseTimeRequestClassTypeImpl.class),3, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("name" == ___local)&&("" == ___uri)) {
                            _ResponseTimeRequestClass = ((ResponseTimeRequestClassTypeImpl) spawnChildFromEnterElement((ResponseTimeRequestClassTypeImpl.class),3, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  4 :
                        // An optional max-threads-constraint creates a MaxThreadsConstraintImpl,
                        // with 7 passed along so min-threads-constraint is checked next.
                        if (("max-threads-constraint" == ___local)&&("" == ___uri)) {
                            _MaxThreadsConstraint = ((MaxThreadsConstraintImpl) spawnChildFromEnterElement((MaxThreadsConstraintImpl.class),7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("max-threads-constraint" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return;
                        }
                        // No max-threads-constraint, so move to state 7 and test the same element
                        // again.
                        state = 7;
                        continue;
                    // Inside a pushed max-threads-constraint. Its name child creates a
                    // MaxThreadsConstraintTypeImpl, and state 6 waits for the end tag.
                    case  5 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            _MaxThreadsConstraint = ((MaxThreadsConstraintTypeImpl) spawnChildFromEnterElement((MaxThreadsConstraintTypeImpl.class),6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("name" == ___local)&&("" == ___uri)) {
                            _MaxThreadsConstraint = ((MaxThreadsConstraintTypeImpl) spawnChildFromEnterElement((MaxThreadsConstraintTypeImpl.class),6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  7 :
                        // An optional min-threads-constraint creates a MinThreadsConstraintImpl,
                        // with 10 passed along so capacity is checked next.
                        if (("min-threads-constraint" == ___local)&&("" == ___uri)) {
                            _MinThreadsConstraint = ((MinThreadsConstraintImpl) spawnChildFromEnterElement((MinThreadsConstraintImpl.class),10, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("min-threads-constraint" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 8;
                            return;
                        }
                        // No min-threads-constraint, so move to state 10 and retry the event.
                        state = 10;
                        continue;
                    // Inside a pushed min-threads-constraint. Its name child leads to state 9,
                    // which pops the attributes at the closing tag.
                    case  8 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            _MinThreadsConstraint = ((MinThreadsConstraintTypeImpl) spawnChildFromEnterElement((MinThreadsConstraintTypeImpl.class),9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("name" == ___local)&&("" == ___uri)) {
                            _MinThreadsConstraint = ((MinThreadsConstraintTypeImpl) spawnChildFromEnterElement((MinThreadsConstraintTypeImpl.class),9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  10 :
                        // An optional capacity creates a CapacityImpl, with 11 passed along. The
                        // pushed-attribute path instead goes through states 15 and 16.
                        if (("capacity" == ___local)&&("" == ___uri)) {
                            _Capacity = ((CapacityImpl) spawnChildFromEnterElement((CapacityImpl.class),11, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("capacity" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 15;
                            return;
                        }
                        // No capacity, so move to state 11 and retry the event.
                        state = 11;
                        continue;
                    case  11 :
                        // An optional work-manager-shutdown-trigger, the last child, creates its
                        // Impl with 12 passed along, the final state.
                        if (("work-manager-shutdown-trigger" == ___local)&&("" == ___uri)) {
                            _WorkManagerShutdownTrigger = ((WorkManagerShutdownTriggerImpl) spawnChildFromEnterElement((WorkManagerShutdownTriggerImpl.class),12, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("work-manager-shutdown-trigger" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return;
                        }
                        // No shutdown trigger, so move to state 12, where the event leaves this
                        // element.
                        state = 12;
                        continue;
                    // Every child has been handled, so a further start tag belongs to the parent,
                    // and it is handed back through revertToParentFromEnterElement.
                    case  12 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // Inside a pushed work-manager-shutdown-trigger, the expected first child is
                    // max-stuck-thread-time rather than name.
                    case  13 :
                        if (("max-stuck-thread-time" == ___local)&&("" == ___uri)) {
                            _WorkManagerShutdownTrigger = ((WorkManagerShutdownTriggerTypeImpl) spawnChildFromEnterElement((WorkManagerShutdownTriggerTypeImpl.class),14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("max-stuck-thread-time" == ___local)&&("" == ___uri)) {
                            _WorkManagerShutdownTrigger = ((WorkManagerShutdownTriggerTypeImpl) spawnChildFromEnterElement((WorkManagerShutdownTriggerTypeImpl.class),14, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    // Inside a pushed capacity. Its name child creates a CapacityTypeImpl, and
                    // state 16 waits for </capacity>.
                    case  15 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            _Capacity = ((CapacityTypeImpl) spawnChildFromEnterElement((CapacityTypeImpl.class),16, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("name" == ___local)&&("" == ___uri)) {
                            _Capacity = ((CapacityTypeImpl) spawnChildFromEnterElement((CapacityTypeImpl.class),16, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    // Inside a pushed fair-share-request-class. Its name child leads to state 18,
                    // which resumes at 4 once the class closes.
                    case  17 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            _FairShareRequestClass = ((FairShareRequestClassTypeImpl) spawnChildFromEnterElement((FairShareRequestClassTypeImpl.class),18, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("name" == ___local)&&("" == ___uri)) {
                            _FairShareRequestClass = ((FairShareRequestClassTypeImpl) spawnChildFromEnterElement((FairShareRequestClassTypeImpl.class),18, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    // Inside a pushed context-request-class. Its name child leads to state 20,
                    // which also resumes at 4.
                    case  19 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            _ContextRequestClass = ((ContextRequestClassTypeImpl) spawnChildFromEnterElement((ContextRequestClassTypeImpl.class),20, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("name" == ___local)&&("" == ___uri)) {
                            _ContextRequestClass = ((ContextRequestClassTypeImpl) spawnChildFromEnterElement((ContextRequestClassTypeImpl.class),20, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                }
                break;
            }
            // Reached only when the current state cannot take this start tag; the superclass
            // decides how to treat it.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Handles end tags with the same advance-and-retry pattern. States 3, 6, 9, 14, 16, 18, 20
         * and 22 match the closing tag of a pushed child, call popAttributes to balance the
         * earlier pushAttributes, and rejoin the main sequence.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // An end tag in state 1 means no request class followed name, so the state
                    // walks forward. For example, a closing tag right after name goes 1 to 4 to 7
                    // to 10 to 11 to 12, then calls revertToParentFromLeaveElement.
                    case  1 :
                        state = 4;
                        continue;
                    case  3 :
                        // Closing tag of a response-time-request-class read through the pushed
                        // path; the handler resumes at 4, the same point the direct path reaches.
                        if (("response-time-request-class" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return;
                        }
                        break;
                    case  4 :
                        state = 7;
                        continue;
                    case  6 :
                        if (("max-threads-constraint" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return;
                        }
                        break;
                    case  7 :
                        state = 10;
                        continue;
                    case  9 :
                        if (("min-threads-constraint" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 10;
                            return;
                        }
                        break;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  14 :
                        // After the shutdown trigger closes, nothing more is expected, so the
                        // state goes straight to 12.
                        if (("work-manager-shutdown-trigger" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break;
                    case  16 :
                        // After capacity closes, the handler resumes at 11 so that a shutdown
                        // trigger can still follow.
                        if (("capacity" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return;
                        }
                        break;
                    case  18 :
                        if (("fair-share-request-class" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return;
                        }
                        break;
                    case  20 :
                        if (("context-request-class" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return;
                        }
                        break;
                    // Closing tag of a name element whose text was read in state 21. Popping here
                    // balances the pushAttributes from state 0 before the request class choice in
                    // state 1.
                    case  22 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 1;
                            return;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * No state of this element takes an attribute. Each main state skips forward until state
         * 12 hands the attribute to the parent, and any other state passes it to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 10;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute: main states skip forward to 12, which returns the event to the
         * parent, and other states pass it to the superclass.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 4;
                        continue;
                    case  4 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 10;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in a main state skips the remaining optional items and ends at the parent. Text in
         * state 21 becomes the name value.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            state = 4;
                            continue;
                        case  4 :
                            state = 7;
                            continue;
                        case  7 :
                            state = 10;
                            continue;
                        case  10 :
                            state = 11;
                            continue;
                        case  11 :
                            state = 12;
                            continue;
                        case  12 :
                            revertToParentFromText(value);
                            return;
                        case  21 :
                            // Text inside a pushed name element becomes a TagStringValueTypeImpl,
                            // with 22 passed along. State 22 waits in leaveElement for </name>.
                            _Name = ((TagStringValueTypeImpl) spawnChildFromText((TagStringValueTypeImpl.class),22, value));
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
