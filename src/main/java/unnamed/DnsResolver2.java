package unnamed;

import java.net.InetAddress;

/**
 * 主机名解析器。
 */
public interface DnsResolver2 {
    /**
     * 解析给定主机的所有 IP 地址。
     * @param host 要解析的主机的名称
     * @return IP地址数组
     */
    InetAddress[] resolve(String host);
}
