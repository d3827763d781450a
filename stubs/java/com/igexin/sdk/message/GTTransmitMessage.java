// Stand-in for Getui push SDK (com.igexin.sdk) message GTTransmitMessage.
package com.igexin.sdk.message;

public class GTTransmitMessage {
}
