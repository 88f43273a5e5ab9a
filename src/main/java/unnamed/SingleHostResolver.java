package unnamed;

import java.net.InetAddress;

/**
 * Resolves one address per host name, unlike resolvers that return all addresses.
 */
@Deprecated
public interface SingleHostResolver {
    /**
     * 为指定的主机名判定远程地址。
     *
     * @param hostname 使用的主机名
     * @return 解析后的主机地址为 InetAddress 的实例。
     */
    InetAddress resolveHost(String hostname);
}
