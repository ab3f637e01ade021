/*
 * Holds a request class made of a name and a fair-share value, each a TagStringValueType, and
 * converts it between XML and objects. Serialization writes a name element and then a fair-share
 * element. The inner Unmarshaller is a state machine driven by SAX-style events that fills the
 * same two protected fields in that same order, writing directly into the enclosing instance.
 * createRawValidator builds a schema grammar on first use, keeps it in a static field and wraps it
 * for validation.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.FairShareRequestClassType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FairShareRequestClassTypeImpl implements FairShareRequestClassType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{


    /**
     * Filled during unmarshalling after the name, and serialized second; serializeBody casts it to
     * JAXBObject, so any other value fails there with a ClassCastException.
     */
    protected TagStringValueType _FairShare;
    /**
     * Filled first when unmarshalling and written first when serializing; like the fair-share
     * field it is cast to JAXBObject during serialization.
     */
    protected TagStringValueType _Name;

    public final static java.lang.Class version = (com.ixbedor.descriptor.wm.impl.JAXBVersion.class);

    /**
     * Static, so the grammar is shared by every instance: it is built on the first
     * createRawValidator call and reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (FairShareRequestClassType.class);
    }

    public TagStringValueType getFairShare() {
        return _FairShare;
    }

    public void setFairShare(TagStringValueType _FairShare) {
        this._FairShare = _FairShare;
    }

    public TagStringValueType getName() {
        return _Name;
    }

    public void setName(TagStringValueType _Name) {
        this._Name = _Name;
    }

    /**
     * Each call returns a fresh handler tied to this instance, so children it parses are stored
     * straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FairShareRequestClassTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the name before the fair-share, the order the unmarshaller expects. A child that is
     * itself an Element writes its own tag, so only its body is delegated. Otherwise this method
     * wraps the child in an unqualified element, sending namespace declarations, then attributes,
     * then the body, with the end call of each phase before the next begins.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        if ((this._Name) instanceof Element) {
            context.childAsBody(((JAXBObject) this._Name), "Name");
        } else {
            context.startElement("", "name");
            context.childAsURIs(((JAXBObject) this._Name), "Name");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._Name), "Name");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._Name), "Name");
            context.endElement();
        }
        if ((this._FairShare) instanceof Element) {
            context.childAsBody(((JAXBObject) this._FairShare), "FairShare");
        } else {
            context.startElement("", "fair-share");
            context.childAsURIs(((JAXBObject) this._FairShare), "FairShare");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._FairShare), "FairShare");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._FairShare), "FairShare");
            context.endElement();
        }
    }

    /**
     * Only Element children contribute here, because a non-Element child's attributes go on the
     * wrapper tag that serializeBody writes for it.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        if ((this._Name) instanceof Element) {
            context.childAsAttributes(((JAXBObject) this._Name), "Name");
        }
        if ((this._FairShare) instanceof Element) {
            context.childAsAttributes(((JAXBObject) this._FairShare), "FairShare");
        }
    }

    /**
     * Same split as serializeAttributes: namespace URIs of non-Element children are emitted inside
     * their wrapper element by serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        if ((this._Name) instanceof Element) {
            context.childAsURIs(((JAXBObject) this._Name), "Name");
        }
        if ((this._FairShare) instanceof Element) {
            context.childAsURIs(((JAXBObject) this._FairShare), "FairShare");
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (FairShareRequestClassType.class);
    }

    /**
     * The grammar is deserialized only while the cached field is null; each call still returns a
     * new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The inherited state field tracks progress: 0 expects the name, 1 expects the fair-share, and
     * 2 means both have been read. States 3 to 6 cover a child built from text inside a wrapper
     * tag, with 5 and 6 for the name and 3 and 4 for the fair-share.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller begin partway through the sequence; for example, startState 1 starts out
         * expecting the fair-share element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object being populated, not a separate result.
         */
        public Object owner() {
            return FairShareRequestClassTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            switch (state) {
                case  0 :
                    // A name start tag hands the whole element to a NameImpl child handler, and
                    // the 1 passed with it is the state this handler continues in once that child
                    // finishes.
                    if (("name" == ___local)&&("" == ___uri)) {
                        _Name = ((NameImpl) spawnChildFromEnterElement((NameImpl.class), 1, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("name" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 5;
                        return ;
                    }
                    break;
                case  1 :
                    // After the name, a fair-share start tag goes to a FairShareImpl child, which
                    // returns control in state 2.
                    if (("fair-share" == ___local)&&("" == ___uri)) {
                        _FairShare = ((FairShareImpl) spawnChildFromEnterElement((FairShareImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("fair-share" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 3;
                        return ;
                    }
                    break;
                case  2 :
                    // With both children read, any further element belongs to the enclosing
                    // content, so control goes back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  2 :
                    // In the finished state a closing tag belongs to the parent, so the parent
                    // handles it.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  4 :
                    // Closing a fair-share wrapper whose text was read in state 3 pops the
                    // attributes pushed when the tag opened, then finishes the sequence.
                    if (("fair-share" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 2;
                        return ;
                    }
                    break;
                case  6 :
                    // Closing the name wrapper pops its attributes and moves on to expect the
                    // fair-share element.
                    if (("name" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  2 :
                    // Attributes seen after both children are read belong to the parent; in every
                    // other state the base class handles them.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  2 :
                    // Mirrors enterAttribute: only the finished state defers to the parent.
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(String value)
                throws SAXException {
            // A RuntimeException thrown while turning text into a child goes to
            // handleUnexpectedTextException instead of escaping unchanged.
            try {
                switch (state) {
                    case  2 :
                        revertToParentFromText(value);
                        return ;
                    case  3 :
                        // Text inside a fair-share wrapper becomes a TagStringValueTypeImpl; state
                        // 4 then waits for the closing fair-share tag.
                        _FairShare = ((TagStringValueTypeImpl) spawnChildFromText((TagStringValueTypeImpl.class), 4, value));
                        return ;
                    case  5 :
                        // Text inside a name wrapper becomes a TagStringValueTypeImpl; state 6
                        // then waits for the closing name tag.
                        _Name = ((TagStringValueTypeImpl) spawnChildFromText((TagStringValueTypeImpl.class), 6, value));
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
