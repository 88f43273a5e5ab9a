package unnamed;

/**
 * 带有名称、值和参数的元素
 */
public interface HeaderElement2 {
    /**
     * Elements are described by a name, a value and their parameters.
     */
    String getName();

    String getValue();

    HeaderParameter[] getParameters();

    HeaderParameter getParameterByName(String name);

    /**
     * Index lookup; the valid range is up to getParameterCount.
     */
    HeaderParameter getParameter(int index);

    /**
     * @return 参数数量
     */
    int getParameterCount();
}
