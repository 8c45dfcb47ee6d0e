package com.fenvetix.cashier.common.service;

public class DownloadService {
}
