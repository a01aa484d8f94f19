package com.ralbenex.billinggoogle.exception

/**
 * PURCHASED = 1;
 * PENDING = 2;
 * 之外的所有状态
 */
class PurchaseStateException() : Exception()
