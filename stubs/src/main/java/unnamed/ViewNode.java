/* Stand-in for Compose's LayoutNode: one emitted node, turned into a plain Android View after each pass; see README.md */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Compose's LayoutNode, which Compose measures and draws itself, each node here becomes an
 * ordinary Android View tree through toView, built anew on every call.
 */
final class ViewNode {
    static final int BOX = 0, COLUMN = 1, ROW = 2, SCROLL = 3, TEXT = 4, BUTTON = 5, SPINNER = 6, BAR = 7, SPACER = 8,
            IMAGE = 9;
    final List<ViewNode> kids = new ArrayList<>();
    int kind;
    int gravity;
    Modifier modifier;
    String text;
    Long color;
    float sp;
    boolean bold;
    boolean centered;
    boolean softWrap = true;
    int maxLines = Integer.MAX_VALUE;
    boolean enabled = true;
    Action onClick;
    float progress;
    Object image;

    ViewNode(int kind) {
        this.kind = kind;
    }

    static int argb(long color) {
        return (int) (color >>> 32);
    }

    private String label() {
        StringBuilder sb = new StringBuilder(kind == TEXT ? text : "");
        for (ViewNode kid : kids) {
            sb.append(kid.label());
        }
        return sb.toString();
    }

    View toView(Context ctx, int parentKind, int parentGravity) {
        View v;
        switch (kind) {
            case TEXT: {
                TextView t = new TextView(ctx);
                t.setText(text);
                if (color != null) t.setTextColor(argb(color));
                if (sp > 0) t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
                if (bold) t.setTypeface(Typeface.DEFAULT_BOLD);
                // Any maxLines limit ends in an ellipsis here, whereas Compose Text clips by
                // default and follows its overflow argument.
                if (maxLines != Integer.MAX_VALUE) {
                    t.setMaxLines(maxLines);
                    t.setEllipsize(TextUtils.TruncateAt.END);
                }
                if (!softWrap) t.setSingleLine(true);
                if (centered) t.setGravity(Gravity.CENTER_HORIZONTAL);
                v = t;
                break;
            }
            case BUTTON: {
                Button b = new Button(ctx);
                // Unlike Material3 Button, which draws its content composables, this joins the
                // text of every descendant TEXT node into one label and never builds child views,
                // so images and other content are dropped.
                b.setText(label());
                b.setEnabled(enabled);
                if (onClick != null) b.setOnClickListener(x -> onClick.invoke());
                if (color != null) b.setBackgroundTintList(ColorStateList.valueOf(argb(color)));
                v = b;
                break;
            }
            case SPINNER:
            case BAR: {
                ProgressBar p = kind == SPINNER ? new ProgressBar(ctx)
                        : new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
                p.setIndeterminate(kind == SPINNER);
                p.setMax(100);
                // Progress has only 1% steps here, unlike Compose's float progress, so a value of
                // 0.004 shows as empty and 0.005 as 1.
                p.setProgress(Math.round(progress * 100));
                if (color != null) {
                    p.setIndeterminateTintList(ColorStateList.valueOf(argb(color)));
                    p.setProgressTintList(ColorStateList.valueOf(argb(color)));
                }
                v = p;
                break;
            }
            case SPACER:
                v = new Space(ctx);
                break;
            case IMAGE: {
                ImageView i = new ImageView(ctx);
                i.setAdjustViewBounds(true);
                if (image instanceof Bitmap) i.setImageBitmap((Bitmap) image);
                if (image instanceof Drawable) i.setImageDrawable((Drawable) image);
                v = i;
                break;
            }
            case SCROLL: {
                ScrollView s = new ScrollView(ctx);
                s.addView(group(ctx, COLUMN), new ViewGroup.LayoutParams(-1, -2));
                v = s;
                break;
            }
            default:
                v = group(ctx, kind);
        }
        applyModifier(v, parentKind, parentGravity);
        return v;
    }

    private ViewGroup group(Context ctx, int asKind) {
        ViewGroup g;
        if (asKind == BOX) {
            g = new FrameLayout(ctx);
        } else {
            LinearLayout l = new LinearLayout(ctx);
            l.setOrientation(asKind == ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            l.setGravity(gravity);
            g = l;
        }
        for (ViewNode kid : kids) {
            g.addView(kid.toView(ctx, asKind, gravity));
        }
        return g;
    }

    private void applyModifier(View v, int parentKind, int parentGravity) {
        int w = ViewGroup.LayoutParams.WRAP_CONTENT, h = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0;
        int[] margin = new int[4], pad = new int[4];
        boolean inside = false;
        List<Modifier> elements = modifier == null ? new ArrayList<>() : modifier.elements();
        for (Modifier m : elements) {
            switch (m.op) {
                case Modifier.FILL_W: w = ViewGroup.LayoutParams.MATCH_PARENT; break;
                case Modifier.FILL_H: h = ViewGroup.LayoutParams.MATCH_PARENT; break;
                case Modifier.WIDTH: w = px(v, m.a); break;
                case Modifier.HEIGHT: h = px(v, m.a); break;
                case Modifier.WEIGHT: weight = m.a; break;
                case Modifier.ALPHA: v.setAlpha(v.getAlpha() * m.a); break;
                case Modifier.PADDING: {
                    int[] into = inside ? pad : margin;
                    into[0] += px(v, m.a);
                    into[1] += px(v, m.b);
                    into[2] += px(v, m.c);
                    into[3] += px(v, m.d);
                    break;
                }
                case Modifier.BACKGROUND: {
                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(argb((Long) m.o));
                    bg.setCornerRadius(px(v, m.a));
                    v.setBackground(bg);
                    inside = true;
                    break;
                }
                case Modifier.CLICK:
                    v.setOnClickListener(x -> ((Action) m.o).invoke());
                    inside = true;
                    break;
                default:
            }
        }
        v.setPaddingRelative(v.getPaddingStart() + pad[0], v.getPaddingTop() + pad[1], v.getPaddingEnd() + pad[2],
                v.getPaddingBottom() + pad[3]);
        ViewGroup.MarginLayoutParams lp;
        if (parentKind == BOX) {
            lp = new FrameLayout.LayoutParams(w, h, parentGravity == 0 ? -1 : parentGravity);
        } else if (weight > 0) {
            lp = parentKind == ROW ? new LinearLayout.LayoutParams(0, h, weight) : new LinearLayout.LayoutParams(w, 0, weight);
        } else {
            lp = new LinearLayout.LayoutParams(w, h);
        }
        lp.setMargins(margin[0], margin[1], margin[2], margin[3]);
        v.setLayoutParams(lp);
    }

    private static int px(View v, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, v.getResources().getDisplayMetrics()));
    }
}
