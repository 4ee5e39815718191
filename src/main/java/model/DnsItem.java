package model;

/**
 * A server address offered by the panel (dns_title, dns_base).
 */
public class DnsItem {

    public String title;
    public String base;

    public DnsItem(String title, String base) {
        this.title = title;
        this.base = base;
    }
}
