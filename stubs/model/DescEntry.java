// Stand-in for the Trustlook cloud-scan SDK's threat descriptor (the SDK is not served): a name,
// a score and Chinese and English descriptions.
package model;

public class DescEntry {
    public String name;
    public int score;
    public String zhDesc;
    public String enDesc;

    public DescEntry(String name) {
        this.name = name;
    }
}
