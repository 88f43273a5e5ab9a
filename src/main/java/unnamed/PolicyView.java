package unnamed;

public interface PolicyView extends Stream {
}
