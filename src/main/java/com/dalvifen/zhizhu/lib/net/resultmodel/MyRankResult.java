package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * Reply of getMyRankingList. Its shape is that of RankingResult, whose nested beans it inherits
 * (MyRankResult.ResultBeanBean is RankingResult.ResultBeanBean).
 */
public class MyRankResult extends RankingResult {
}
