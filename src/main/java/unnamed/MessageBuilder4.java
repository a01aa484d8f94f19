/*
 * A single builder class serves four repeated-field protobuf-lite messages, and the kind byte
 * picks which one. Every entry point (build, withSession parsing, withOptions merging, clone)
 * switches on kind and routes to the matching build or merge helper. All four helpers share one
 * items list and use bit 0 of bitField for copy-on-write: a built message receives a read-only
 * view, and the builder copies the list again only when it next appends. Parsing merges whatever
 * was decoded, even a partial message, before the error is rethrown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder4 extends AbstractCloneableRequest implements ProtoMessageBuilder
{
    // Bit 0 is set while items holds a mutable copy owned by this builder.
    public int bitField;
    /**
     * The constructor does not set this list, so it must be assigned before any merge reads it;
     * clone does this by setting an empty list first. For kind 3 it must be a LazyStringSequence,
     * or the casts in the lazy helpers fail.
     */
    public List items;
    /**
     * The mapping is 0 for ArrayMessage, 1 for FloatArrayMessage, 2 for StringArrayMessage, and 3
     * or any other value for LazyStringMessage; every switch in the class uses this same mapping.
     */
    public final byte kind;

    public MessageBuilder4( byte b1) {
        kind = b1;
        super();
    }

    /**
     * Building freezes the items list as a side effect, so a later merge on this builder copies it
     * rather than changing the returned message.
     */
    @Override
    public final ProtoMessage build()
    {
        ProtoMessage obj;
        switch (kind)
        {
        case 0:
            obj = buildArrayMessage();
            break;

        case 1:
            obj = buildFloatArrayMessage();
            break;

        case 2:
            obj = buildStringArrayMessage();
            break;

        case 3:
        default:
            obj = buildLazyStringMessage();
            break;
        }
        // If the built message reports itself uninitialized, an exception is thrown in place of
        // returning it.
        if (obj.isInitialized())
        {
            return obj;
        } else
        {
            throw new UninitializedMessageException();
        }
    }

    /**
     * Parses one message of the kind's type from the input and merges it into this builder, then
     * returns the builder so calls can be chained.
     */
    @Override
    public final AbstractCloneableRequest withSession(ProtoInput s, ProtoExtensionRegistry h)
    {
        try
        {
            byte byte0 = kind;
            // These are declared outside the try blocks so the catch handlers can still see a
            // partially parsed message.
            ArrayMessage arraymessage = null;
            FloatArrayMessage floatarraymessage = null;
            StringArrayMessage stringarraymessage = null;
            LazyStringMessage lazystringmessage = null;
            switch (byte0)
            {
            case 0:
            {
                ArrayMessage parsed;
                try
                {
                	try {
                		ArrayMessage.PARSER.getClass();
                		parsed = new ArrayMessage(s, h);
                	} catch (InvalidProtocolBufferException r) {
                		// The exception carries the message decoded up to the failure point, and
                		// it is kept so the outer handler can merge that data before the error
                		// goes on.
                		arraymessage = (ArrayMessage)r.a;
                		throw r;
                	}
                }
                catch (Throwable throwable)
                {
                    if (arraymessage != null)
                    {
                        mergeArrayMessage(arraymessage);
                    }
                    // The partial data is merged first and the same throwable is then rethrown, so
                    // the caller still sees the failure.
                    throw throwable;
                }
                mergeArrayMessage(parsed);
                break;
            }

            case 1:
            {
                FloatArrayMessage parsed;
                try
                {
                	try {
	                	FloatArrayMessage.PARSER.getClass();
	                	parsed = new FloatArrayMessage(s, h);
                	} catch (InvalidProtocolBufferException r) {
                		floatarraymessage = (FloatArrayMessage)r.a;
                		throw r;
                	}
                }
                catch (Throwable throwable1)
                {
                    if (floatarraymessage != null)
                    {
                        mergeFloatArrayMessage(floatarraymessage);
                    }
                    throw throwable1;
                }
                mergeFloatArrayMessage(parsed);
                break;
            }

            case 2:
            {
                StringArrayMessage parsed;
                try
                {
                	try {
                		StringArrayMessage.PARSER.getClass();
                		parsed = new StringArrayMessage(s, h);
                	} catch (InvalidProtocolBufferException r) {
                		stringarraymessage = (StringArrayMessage)r.a;
                		throw r;
                	}
                }
                catch (Throwable throwable2)
                {
                    if (stringarraymessage != null)
                    {
                        mergeStringArrayMessage(stringarraymessage);
                    }
                    throw throwable2;
                }
                mergeStringArrayMessage(parsed);
                break;
            }

            case 3:
            default:
            {
                LazyStringMessage parsed;
                try
                {
                	try {
                		LazyStringMessage.PARSER.getClass();
						parsed = new LazyStringMessage(s);
					} catch (InvalidProtocolBufferException r) {
                		lazystringmessage = (LazyStringMessage)r.a;
                		throw r;
                	}
                }
                catch (Throwable throwable3)
                {
                    if (lazystringmessage != null)
                    {
                        mergeLazyStringMessage(lazystringmessage);
                    }
                    throw throwable3;
                }
                mergeLazyStringMessage(parsed);
                break;
            }
            }
        }
        catch (Throwable undeclared)
        {
            // Anything caught here, checked or not, passes through rethrow and leaves unchanged
            // without being wrapped.
            throw rethrow(undeclared);
        }
        return this;
    }

    /**
     * The argument is cast to the kind's message type, so passing a message of another type fails
     * with ClassCastException before anything is merged.
     */
    @Override
    public final AbstractCloneableRequest withOptions(ProtoMessageBase abstractmessagelite)
    {
        switch (kind)
        {
        case 0:
            mergeArrayMessage((ArrayMessage)abstractmessagelite);
            break;

        case 1:
            mergeFloatArrayMessage((FloatArrayMessage)abstractmessagelite);
            break;

        case 2:
            mergeStringArrayMessage((StringArrayMessage)abstractmessagelite);
            break;

        case 3:
        default:
            mergeLazyStringMessage((LazyStringMessage)abstractmessagelite);
            break;
        }
        return this;
    }

    /**
     * The copy is made by building this builder's message and merging it into a fresh builder of
     * the same kind. Building freezes the list, so the two builders share a read-only list until
     * one of them appends and copies it.
     */
    @Override
    public final Object clone()
    {
        switch (kind)
        {
        case 0:
        {
        	MessageBuilder4 builder4 = new MessageBuilder4((byte)0);
        	// Starting from an empty list makes the merge adopt the built list directly rather
        	// than appending to it.
        	builder4.items = Collections.EMPTY_LIST;
        	builder4.mergeArrayMessage(buildArrayMessage());
        	return builder4;
        }
        case 1:
        {
        	MessageBuilder4 builder4 = new MessageBuilder4((byte)1);
        	builder4.items = Collections.EMPTY_LIST;
        	builder4.mergeFloatArrayMessage(buildFloatArrayMessage());
        	return builder4;
        }
        case 2:
        {
        	MessageBuilder4 builder4 = new MessageBuilder4((byte)2);
        	builder4.items = Collections.EMPTY_LIST;
        	builder4.mergeStringArrayMessage(buildStringArrayMessage());
        	return builder4;
        }
        case 3:
        default:
        {
        	MessageBuilder4 builder4 = new MessageBuilder4((byte)3);
        	// The lazy kind needs an empty LazyStringSequence, because its merge and build helpers
        	// cast items to that type.
        	builder4.items = LazyStringArray.EMPTY;
        	builder4.mergeLazyStringMessage(buildLazyStringMessage());
        	return builder4;
        }
        }
    }

    /**
     * If the builder owns a mutable copy (bit 0 set), that copy is wrapped read-only and the bit
     * is cleared, so the message and builder share the frozen list.
     */
    public ArrayMessage buildArrayMessage()
    {
        ArrayMessage arraymessage = new ArrayMessage(this);
        if ((bitField & 1) == 1)
        {
            // For example, if the builder owns a mutable [a], the message gets a read-only [a].
            // Merging [b] afterward copies the list into a new [a, b] and sets bit 0 again.
            items = Collections.unmodifiableList(items);
            bitField &= -2;
        }
        arraymessage.items = items;
        return arraymessage;
    }

    public FloatArrayMessage buildFloatArrayMessage() {
        FloatArrayMessage floatarraymessage = new FloatArrayMessage(this);
        if ((bitField & 1) == 1)
        {
            items = Collections.unmodifiableList(items);
            bitField &= -2;
        }
        floatarraymessage.items = items;
        return floatarraymessage;
    }

    /**
     * This follows the same freeze rule, but uses the lazy sequence's own unmodifiable view
     * instead of the Collections wrapper.
     */
    public LazyStringMessage buildLazyStringMessage() {
        LazyStringMessage lazystringmessage = new LazyStringMessage(this);
        if ((bitField & 1) == 1)
        {
            items = ((LazyStringSequence)items).getUnmodifiableView();
            bitField &= -2;
        }
        lazystringmessage.items = (LazyStringSequence)items;
        return lazystringmessage;
    }

    public StringArrayMessage buildStringArrayMessage() {
        StringArrayMessage stringarraymessage = new StringArrayMessage(this);
        if ((bitField & 1) == 1)
        {
            items = Collections.unmodifiableList(items);
            bitField &= -2;
        }
        stringarraymessage.items = items;
        return stringarraymessage;
    }

    /**
     * Appends the other message's items and unknown fields. A list is copied only when both sides
     * are non-empty and the builder does not already own a mutable copy.
     */
    public void mergeArrayMessage(ArrayMessage arraymessage)
    {
        // The shared default instance is skipped by identity, so even its unknown fields are not
        // concatenated.
        if (arraymessage == ArrayMessage.DEFAULT_INSTANCE)
        {
            return;
        }
        if (!arraymessage.items.isEmpty())
        {
            if (items.isEmpty())
            {
                // When the builder's list is empty, the incoming list is shared rather than
                // copied. Bit 0 is cleared so a later append copies it instead of changing that
                // message.
                items = arraymessage.items;
                bitField &= -2;
            } else
            {
                if ((bitField & 1) != 1)
                {
                    // For example, with an unowned [x] and incoming [y, z], the list is copied to
                    // [x], bit 0 is set, and it then becomes [x, y, z].
                    items = new ArrayList(items);
                    bitField |= 1;
                }
                items.addAll(arraymessage.items);
            }
        }
        // Unknown fields are joined after this builder's own, keeping the order in which messages
        // were merged.
        unknownFields = unknownFields.concat(arraymessage.unknownFields);
    }

    public void mergeFloatArrayMessage(FloatArrayMessage floatarraymessage)
    {
        if (floatarraymessage == FloatArrayMessage.DEFAULT_INSTANCE)
        {
            return;
        }
        if (!floatarraymessage.items.isEmpty())
        {
            if (items.isEmpty())
            {
                items = floatarraymessage.items;
                bitField &= -2;
            } else
            {
                if ((bitField & 1) != 1)
                {
                    items = new ArrayList(items);
                    bitField |= 1;
                }
                items.addAll(floatarraymessage.items);
            }
        }
        unknownFields = unknownFields.concat(floatarraymessage.unknownFields);
    }

    /**
     * This matches the other merge helpers, but copies with LazyStringArray and appends through
     * the LazyStringSequence type so the list keeps that type.
     */
    public void mergeLazyStringMessage(LazyStringMessage lazystringmessage)
    {
        if (lazystringmessage == LazyStringMessage.DEFAULT_INSTANCE)
        {
            return;
        }
        if (!lazystringmessage.items.isEmpty())
        {
            if (((LazyStringSequence)items).isEmpty())
            {
                items = lazystringmessage.items;
                bitField &= -2;
            } else
            {
                if ((bitField & 1) != 1)
                {
                    items = new LazyStringArray((LazyStringSequence)items);
                    bitField |= 1;
                }
                ((LazyStringSequence)items).addAll(lazystringmessage.items);
            }
        }
        unknownFields = unknownFields.concat(lazystringmessage.unknownFields);
    }

    public void mergeStringArrayMessage(StringArrayMessage stringarraymessage)
    {
        if (stringarraymessage == StringArrayMessage.DEFAULT_INSTANCE)
        {
            return;
        }
        if (!stringarraymessage.items.isEmpty())
        {
            if (items.isEmpty())
            {
                items = stringarraymessage.items;
                bitField &= -2;
            } else
            {
                if ((bitField & 1) != 1)
                {
                    items = new ArrayList(items);
                    bitField |= 1;
                }
                items.addAll(stringarraymessage.items);
            }
        }
        unknownFields = unknownFields.concat(stringarraymessage.unknownFields);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
