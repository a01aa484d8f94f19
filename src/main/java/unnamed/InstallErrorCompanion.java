package unnamed;

public final class InstallErrorCompanion {
    public final KSerializer serializer() {
        return InstallErrorSerializer.INSTANCE;
    }
}
