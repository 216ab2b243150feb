/*
 * Handles a tap on one certificate page by opening CertDetail with that page's image id, read from
 * the adapter's imageIds at the position captured at construction.
 */
package app.certificate;

import android.content.Intent;
import android.view.View;

import com.quatalin.certificates.CertDetail;
import com.quatalin.certificates.CertificateActivity;

public final class CertificateClickListener implements View.OnClickListener {

    public final CertificateActivity.CertificatePagerAdapter host;
    public final int position;

    public CertificateClickListener(CertificateActivity.CertificatePagerAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        CertificateActivity.CertificatePagerAdapter adapter = host;
        int pos = position;
        // The adapter's inflater context both builds and starts the intent; position must lie
        // within imageIds or the read throws.
        Intent intent = new Intent(adapter.inflater.getContext(), (Class<?>) CertDetail.class);
        intent.putExtra("image", adapter.imageIds[pos]);
        adapter.inflater.getContext().startActivity(intent);
    }
}
