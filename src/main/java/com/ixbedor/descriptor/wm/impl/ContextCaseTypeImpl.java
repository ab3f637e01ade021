/*
 * Binds a context-case XML fragment to an object holding a request class name plus either a user
 * name or a group name, each typed as TagStringValueType. Writing it back out is split into three
 * methods that the XMLSerializer calls separately for namespace URIs, attributes and body, and all
 * three apply the same user-or-group choice. The inner Unmarshaller is a state machine that
 * receives SAX-style element, attribute and text events and stores each parsed child straight into
 * the enclosing instance's fields. createRawValidator builds a grammar-backed validator from a
 * schema fragment cached for the whole class.
 */
package com.ixbedor.descriptor.wm.impl;

import com.ixbedor.descriptor.wm.ContextCaseType;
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

/**
 * A mutable holder whose fields start null; each setter stores the given reference as is, and the
 * unmarshaller assigns the same fields directly.
 */
public class ContextCaseTypeImpl implements ContextCaseType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Only one of user name and group name is serialized, and only when the other is null; request
     * class name is always serialized.
     */
    protected TagStringValueType _RequestClassName;
    protected TagStringValueType _GroupName;
    protected TagStringValueType _UserName;
    /**
     * Public constant exposing the JAXBVersion class object.
     */
    public final static Class version = (com.ixbedor.descriptor.wm.impl.JAXBVersion.class);
    /**
     * Shared by every instance and filled on the first createRawValidator call, so the
     * deserialization happens once per loaded class.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.ixbedor.descriptor.wm.ContextCaseType.class);
    }

    public TagStringValueType getRequestClassName() {
        return _RequestClassName;
    }

    public void setRequestClassName(TagStringValueType value) {
        _RequestClassName = value;
    }

    public TagStringValueType getGroupName() {
        return _GroupName;
    }

    public void setGroupName(TagStringValueType value) {
        _GroupName = value;
    }

    public TagStringValueType getUserName() {
        return _UserName;
    }

    public void setUserName(TagStringValueType value) {
        _UserName = value;
    }

    /**
     * Each call returns a fresh handler tied to this instance, so parsing overwrites this object's
     * fields rather than building a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.ixbedor.descriptor.wm.impl.ContextCaseTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // user-name and group-name are alternatives; only one of them is written
        if ((_UserName!= null)&&(_GroupName == null)) {
            // An Element child writes its own wrapper tag, so only its body is delegated;
            // otherwise this method opens the user-name tag itself and feeds the child's URIs,
            // attributes and body in that order, closing namespace declarations and attributes in
            // between.
            if (_UserName instanceof Element) {
                context.childAsBody(((JAXBObject) _UserName), "UserName");
            } else {
                context.startElement("", "user-name");
                context.childAsURIs(((JAXBObject) _UserName), "UserName");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _UserName), "UserName");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _UserName), "UserName");
                context.endElement();
            }
        } else {
            // When both user name and group name are set, or neither is, no user or group element
            // is written at all.
            if ((_UserName == null)&&(_GroupName!= null)) {
                if (_GroupName instanceof Element) {
                    context.childAsBody(((JAXBObject) _GroupName), "GroupName");
                } else {
                    context.startElement("", "group-name");
                    context.childAsURIs(((JAXBObject) _GroupName), "GroupName");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _GroupName), "GroupName");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _GroupName), "GroupName");
                    context.endElement();
                }
            }
        }
        // No null check here: a null request class name fails the Element test and takes the
        // branch that opens a request-class-name tag.
        if (_RequestClassName instanceof Element) {
            context.childAsBody(((JAXBObject) _RequestClassName), "RequestClassName");
        } else {
            context.startElement("", "request-class-name");
            context.childAsURIs(((JAXBObject) _RequestClassName), "RequestClassName");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _RequestClassName), "RequestClassName");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _RequestClassName), "RequestClassName");
            context.endElement();
        }
    }

    /**
     * Only Element children add attributes at this level, because a non-Element child's attributes
     * go on the wrapper tag that serializeBody opens for it.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if ((_UserName!= null)&&(_GroupName == null)) {
            if (_UserName instanceof Element) {
                context.childAsAttributes(((JAXBObject) _UserName), "UserName");
            }
        } else {
            if ((_UserName == null)&&(_GroupName!= null)) {
                if (_GroupName instanceof Element) {
                    context.childAsAttributes(((JAXBObject) _GroupName), "GroupName");
                }
            }
        }
        if (_RequestClassName instanceof Element) {
            context.childAsAttributes(((JAXBObject) _RequestClassName), "RequestClassName");
        }
    }

    /**
     * Same selection as serializeAttributes, but collecting namespace URIs that Element children
     * need declared.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if ((_UserName!= null)&&(_GroupName == null)) {
            if (_UserName instanceof Element) {
                context.childAsURIs(((JAXBObject) _UserName), "UserName");
            }
        } else {
            if ((_UserName == null)&&(_GroupName!= null)) {
                if (_GroupName instanceof Element) {
                    context.childAsURIs(((JAXBObject) _GroupName), "GroupName");
                }
            }
        }
        if (_RequestClassName instanceof Element) {
            context.childAsURIs(((JAXBObject) _RequestClassName), "RequestClassName");
        }
    }

    public Class getPrimaryInterface() {
        return ContextCaseType.class;
    }

    /**
     * The first call deserializes into the static field and later calls reuse it, but each call
     * wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0, where a user-name or group-name element is expected.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a handler resume at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing ContextCaseTypeImpl as the object this handler fills.
         */
        public Object owner() {
            return ContextCaseTypeImpl.this;
        }

        /**
         * State 0 expects user-name or group-name, state 3 expects request-class-name, and state 4
         * means the fragment is complete. For example, user-name followed by request-class-name
         * spawns a child that resumes this handler at 3, then another that resumes it at 4.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // The strings are compared with ==, so a match needs the same String instances
                    // as these literals, not just equal text.
                    if (("user-name" == ___local)&&("" == ___uri)) {
                        // The spawned child handles the user-name element's contents and hands
                        // control back here with the state set to 3.
                        ContextCaseTypeImpl.this._UserName = ((UserNameImpl) spawnChildFromEnterElement((com.ixbedor.descriptor.wm.impl.UserNameImpl.class), 3, ___uri, ___local, ___qname, __atts));
                        return ;
                    } else {
                        if (("user-name" == ___local)&&("" == ___uri)) {
                            // Attributes pushed here must be popped in leaveElement; state 1 then
                            // waits for the element's text.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        } else {
                            if (("group-name" == ___local)&&("" == ___uri)) {
                                ContextCaseTypeImpl.this._GroupName = ((GroupNameImpl) spawnChildFromEnterElement((com.ixbedor.descriptor.wm.impl.GroupNameImpl.class), 3, ___uri, ___local, ___qname, __atts));
                                return ;
                            } else {
                                if (("group-name" == ___local)&&("" == ___uri)) {
                                    context.pushAttributes(__atts, true);
                                    state = 7;
                                    return ;
                                }
                            }
                        }
                    }
                    break;
                // After the user or group element, only request-class-name is accepted.
                case  3 :
                    if (("request-class-name" == ___local)&&("" == ___uri)) {
                        ContextCaseTypeImpl.this._RequestClassName = ((RequestClassNameImpl) spawnChildFromEnterElement((com.ixbedor.descriptor.wm.impl.RequestClassNameImpl.class), 4, ___uri, ___local, ___qname, __atts));
                        return ;
                    } else {
                        if (("request-class-name" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 5;
                            return ;
                        }
                    }
                    break;
                // In state 4 the fragment is finished, so the element belongs to the parent and is
                // passed up unconsumed.
                case  4 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Any element that no state above matched goes to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * States 2, 6 and 8 close elements whose text was read directly; each pops the attributes
         * pushed when that element was entered, keeping pushes and pops paired.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if (("user-name" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                // State 4 passes the closing tag of the enclosing element back to the parent
                // handler.
                case  4 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  6 :
                    if (("request-class-name" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 4;
                        return ;
                    }
                    break;
                case  8 :
                    if (("group-name" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        // A group-name element leads to the same request-class-name state as
                        // user-name.
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * This type reads no attributes of its own; only state 4 forwards them to the parent, and
         * every other state goes to the base handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Mirrors enterAttribute: only state 4 forwards the event to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * States 1, 7 and 5 turn the text into a TagStringValueTypeImpl for user, group or request
         * class name and move to 2, 8 or 6 to await the closing tag. In any other state except 4,
         * the text is dropped because the switch has no default.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        ContextCaseTypeImpl.this._UserName = ((TagStringValueTypeImpl) spawnChildFromText((com.ixbedor.descriptor.wm.impl.TagStringValueTypeImpl.class), 2, value));
                        return ;
                    case  7 :
                        ContextCaseTypeImpl.this._GroupName = ((TagStringValueTypeImpl) spawnChildFromText((com.ixbedor.descriptor.wm.impl.TagStringValueTypeImpl.class), 8, value));
                        return ;
                    case  5 :
                        ContextCaseTypeImpl.this._RequestClassName = ((TagStringValueTypeImpl) spawnChildFromText((com.ixbedor.descriptor.wm.impl.TagStringValueTypeImpl.class), 6, value));
                        return ;
                    case  4 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while converting the text is handed, with the
                // offending text, to the base class's unexpected-text handler instead of
                // propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
