package unnamed;

public final class SerializableHolder {

    public final KSerializer serializer() {
        return ModelSerializer.a;
    }
}
