// Stand-in for the vendor card-emulation SDK's mobile.payment.card.profile.keys.suk.DcSukContent, written from its callers.
package mobile.payment.card.profile.keys.suk;

import mobile.payment.common.bytes.EncryptedString;

/**
 * One single use key set: ATC, IDN and the session keys.
 */
public class DcSukContent {

    private EncryptedString ATC;
    private EncryptedString IDN;
    private EncryptedString SK_CL_MD;
    private EncryptedString SK_RP_MD;
    private EncryptedString SUK_CL_UMD;
    private EncryptedString SUK_RP_UMD;

    public EncryptedString getATC() {
        return ATC;
    }

    public void setATC(EncryptedString ATC) {
        this.ATC = ATC;
    }

    public void setIDN(EncryptedString IDN) {
        this.IDN = IDN;
    }

    public void setSK_CL_MD(EncryptedString SK_CL_MD) {
        this.SK_CL_MD = SK_CL_MD;
    }

    public void setSK_RP_MD(EncryptedString SK_RP_MD) {
        this.SK_RP_MD = SK_RP_MD;
    }

    public EncryptedString getSUK_CL_UMD() {
        return SUK_CL_UMD;
    }

    public void setSUK_CL_UMD(EncryptedString SUK_CL_UMD) {
        this.SUK_CL_UMD = SUK_CL_UMD;
    }

    public void setSUK_RP_UMD(EncryptedString SUK_RP_UMD) {
        this.SUK_RP_UMD = SUK_RP_UMD;
    }
}
