package com.lanvitor.fengche.lib.multipic.defaultimpl;

public class DefaultCompressionService {
}
