/*
 * Builder base over a datastore protobuf message type. It keeps the default instance it was made
 * from, plus a working message obtained from it. build and buildPartial return the working message
 * after schema processing, and ensureOwnMessage can replace it with a fresh copy merged from the
 * old one.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.UninitializedMessageException;

public abstract class MessageBuilder7 implements Cloneable {
  public final androidx.datastore.preferences.protobuf.e defaultInstance;

  public androidx.datastore.preferences.protobuf.e message;

  /** Creates a builder with a mutable copy of the {@code defaultInstance}. */
  public MessageBuilder7(androidx.datastore.preferences.protobuf.e defaultInstance) {
    this.defaultInstance = defaultInstance;
    if (defaultInstance.g()) {
      LogUtils.error("Default instance must be immutable.");
      // throw null raises a NullPointerException right after logging, so construction stops here.
      throw null;
    }
    this.message = defaultInstance.i();
  }


  /** Builds the message and throws if it is not initialized. */
  public final androidx.datastore.preferences.protobuf.e build() {
    androidx.datastore.preferences.protobuf.e result = buildPartial();
    if (!androidx.datastore.preferences.protobuf.e.f(result, true)) {
      throw new UninitializedMessageException();
    }
    return result;
  }

  /** Builds the result without checking for initialization. */
  public final androidx.datastore.preferences.protobuf.e buildPartial() {
    if (!message.g()) {
      return message;
    }

    androidx.datastore.preferences.protobuf.e m = message;
    // Looks the schema up by the message's runtime class before applying makeImmutable to it.
    ProtobufSchemaRegistry.INSTANCE.getSchema(m.getClass()).makeImmutable(m);
    m.h();
    return message;
  }

  /** Ensures that this.message is mutable. */
  public final void ensureOwnMessage() {

    if (!message.g()) {
      androidx.datastore.preferences.protobuf.e newMessage = defaultInstance.i();
      androidx.datastore.preferences.protobuf.e oldMessage = message;

      // Merges the old message's contents into the fresh one before swapping it in, so earlier
      // edits carry over.
      ProtobufSchemaRegistry.INSTANCE.getSchema(newMessage.getClass()).mergeFrom(newMessage, oldMessage);
      message = newMessage;
    }
  }

  @Override
  public final Object clone() {
    // Gets the new builder from the default instance and gives it this builder's partially built
    // message.
    MessageBuilder7 builder = (MessageBuilder7) defaultInstance.c(5);
    builder.message = this.buildPartial();
    return builder;
  }
}
