// Stand-in for Getui push SDK (com.igexin.sdk) message GTCmdMessage.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
