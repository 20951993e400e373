// Stand-in for the Sand SPS SDK's ISpsListener: the payment result (data, code: 0000 paid, 0001 cancelled, 0002 blocked).
package com.sand.sandbao.spsdock;

public interface ISpsListener {
    void spsReturn(String data, String code);
}
