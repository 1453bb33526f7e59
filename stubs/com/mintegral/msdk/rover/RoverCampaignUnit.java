// Stand-in for the Mintegral SDK's RoverCampaignUnit (an ad service, not rebuilt here).
package com.mintegral.msdk.rover;

public class RoverCampaignUnit {
}
