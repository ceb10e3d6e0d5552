package DalvoNo;

/**
 * Stand-in for the mobile-ads activation: the ad service is not rebuilt, so no ad is shown and the
 * MIDlet is handed straight back through startAppBackupAds.
 */
public final class KichHoatMobileAds
{
    public KichHoatMobileAds(final DalvoNo_2 midlet) {
        midlet.startAppBackupAds(this);
    }
}
