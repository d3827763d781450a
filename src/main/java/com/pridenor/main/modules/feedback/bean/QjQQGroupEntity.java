package com.pridenor.main.modules.feedback.bean;

/** The feedback QQ groups the backend lists (the screen shows none). */
public class QjQQGroupEntity {
}
