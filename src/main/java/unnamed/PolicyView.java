package unnamed;

public interface PolicyView extends DialogAlerter {
}
