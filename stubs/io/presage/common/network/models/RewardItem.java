// Stand-in for the Presage (Ogury) SDK's RewardItem (an ad service, not rebuilt here).
package io.presage.common.network.models;

public class RewardItem {
}
