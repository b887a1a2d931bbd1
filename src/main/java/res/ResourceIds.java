package res;

public final class ResourceIds {

    // Raw resource id value
    public static final int CONTAINER_ID = 2131430517;
}
