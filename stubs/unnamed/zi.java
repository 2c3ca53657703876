package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the privacy helper: the privacy prompt, the user agreement and the privacy policy, each a plain dialog. */
public class zi {
    private final Context context;
    private final zd listener;

    private zi(Context context, zd listener) {
        this.context = context;
        this.listener = listener;
    }

    public void b() {
        new AlertDialog.Builder(context)
                .setTitle("Privacy")
                .setMessage("Please read and agree to the User Agreement and the Privacy Policy.")
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> listener.b())
                .setNegativeButton("Disagree", (dialog, which) -> listener.a())
                .show();
    }

    public void c() {
        show("User Agreement");
    }

    public void d() {
        show("Privacy Policy");
    }

    private void show(String title) {
        new AlertDialog.Builder(context).setTitle(title).setMessage("The " + title + " of this game.").setPositiveButton("OK", null).show();
    }

    public static class a {
        private final Context context;
        private zd listener;

        public a(Context context) {
            this.context = context;
        }

        public a a(zd listener) {
            this.listener = listener;
            return this;
        }

        public zi a() {
            return new zi(context, listener);
        }
    }
}
