package unnamed;

public interface MessageView2 extends BaseView {

    public void showMessage(String message);
}
