package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Reply of submitting a merchant certification.
 */
public class CompanyIdentifyResult extends BaseResponse {
}
