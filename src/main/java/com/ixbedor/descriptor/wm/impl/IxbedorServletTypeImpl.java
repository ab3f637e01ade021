/*
 * Binds a servlet entry of the descriptor to Java objects: a servlet name plus an ordered list of
 * schedule-policy values, each held as a TagStringValueType. serializeBody writes these back as
 * one servlet-name element followed by one schedule-policy element per list entry. The inner
 * Unmarshaller fills the same two fields from SAX-style events and creates a string-value child
 * object for each element's text. The policy list is created lazily, and once it exists the
 * getter, the unmarshaller and serialization all share that one list.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.IxbedorServletType;
import com.ixbedor.descriptor.wm.TagStringValueType;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class IxbedorServletTypeImpl implements IxbedorServletType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until something asks for the list; serializeBody reads the field directly and
     * treats null as zero entries.
     */
    protected ListImpl _SchedulePolicy;
    protected TagStringValueType _ServletName;
    public static final Class version = (com.ixbedor.descriptor.wm.impl.JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return IxbedorServletType.class;
    }

    /**
     * Creates the backing list on first use, so callers never receive null.
     */
    protected ListImpl _getSchedulePolicy() {
        if (_SchedulePolicy == null) {
            _SchedulePolicy = new ListImpl(new ArrayList());
        }
        return _SchedulePolicy;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * what serializeBody writes.
     */
    public List getSchedulePolicy() {
        return _getSchedulePolicy();
    }

    public TagStringValueType getServletName() {
        return _ServletName;
    }

    public void setServletName(TagStringValueType value) {
        _ServletName = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IxbedorServletTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each child element is written in this sequence: start tag, the child's namespace
        // declarations, endNamespaceDecls, its attributes, endAttributes, its body, end tag.
        context.startElement("", "servlet-name");
        context.childAsURIs(((JAXBObject) _ServletName), "ServletName");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _ServletName), "ServletName");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _ServletName), "ServletName");
        context.endElement();
        // idx advances only in the last childAsBody call, so all three calls for one element use
        // the same entry. With two entries the loop writes index 0, then index 1, and stops when
        // idx reaches len = 2.
        int idx = 0;
        // Reads the field rather than the getter, so serializing an object with no policies does
        // not create an empty list.
        int len = ((_SchedulePolicy == null)? 0 :_SchedulePolicy.size());
        while (idx!= len) {
            context.startElement("", "schedule-policy");
            context.childAsURIs(((JAXBObject) _SchedulePolicy.get(idx)), "SchedulePolicy");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _SchedulePolicy.get(idx)), "SchedulePolicy");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _SchedulePolicy.get(idx ++)), "SchedulePolicy");
            context.endElement();
        }
    }

    /**
     * Empty because this type adds nothing to its enclosing element's start tag; everything it
     * owns is written inside child elements by serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (IxbedorServletType.class);
    }

    /**
     * The grammar is deserialized on the first call and cached in a static field shared by all
     * instances; each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine reading "servlet-name", then any number of "schedule-policy" elements.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Runs the normal constructor first and then overrides the state, so a caller can start
         * the machine partway through.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance, so fields set by this handler land on
         * the IxbedorServletTypeImpl that created it.
         */
        public Object owner() {
            return (IxbedorServletTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            if (state == 0) {
                // The == comparisons match only when the names passed in are the same String
                // instances as these literals, as interned strings are.
                if (("servlet-name" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
            }
            // State 3 follows servlet-name and each schedule-policy. Another schedule-policy start
            // tag opens the next entry, while any other start tag ends this object and is handed
            // back to the parent handler.
            if (state == 3) {
                if (("schedule-policy" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 4;
                    return ;
                }
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Closing servlet-name after its text (state 2) moves to state 3, and closing a
            // schedule-policy (state 5) also returns to 3, so policies can repeat. Trace for
            // servlet-name, text, end, schedule-policy, text, end: 0, 1, 2, 3, 4, 5, 3.
            if (state == 2) {
                if (("servlet-name" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            // In state 3 any end tag belongs to an enclosing element, so it is passed back to the
            // parent.
            if (state == 3) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            if (state == 5) {
                if (("schedule-policy" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if (state == 3) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            if (state == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text inside servlet-name (state 1) or schedule-policy (state 4) becomes a new
                // TagStringValueTypeImpl child; the number passed is the state to resume in once
                // that child is done.
                if (state == 1) {
                    _ServletName = ((TagStringValueTypeImpl) spawnChildFromText((TagStringValueTypeImpl.class), 2, value));
                    return ;
                }
                if (state == 3) {
                    revertToParentFromText(value);
                }
                if (state == 4) {
                    _getSchedulePolicy().add(((TagStringValueTypeImpl) spawnChildFromText((TagStringValueTypeImpl.class), 5, value)));
                    return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while building a child from the text is reported
                // together with that text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
