/*
 * Feeds a list of BrandItem rows, each a name and a logo resource, to an AdapterView and opens a
 * brand-specific screen when a row is tapped. getView inflates or reuses a row, fills it through a
 * cached holder and attaches a click listener that picks the activity by exact brand name. filter
 * rebuilds the displayed list from the snapshot allBrands taken in the constructor and tells the
 * view to refresh. getCount, getItem and getView all read the filtered list.
 */
package phone.brands;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Alcatel.Alcatel;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Asus.Asus;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Coolpad.Coolpad;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Gionee.Gionee;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.HTC.Htc;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Huawei.Huawei;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Infinix.Infinix;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Iphone.Iphone;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.LG.Lg;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Lenovo.Lenovo;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Motorola.Motorola;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Nokia.Nokia;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.NokiaKeypad.NokiaKeypad;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.OnePlus.OnePlus;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Oppo.Oppo;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Realme.Realme;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Samsung.Samsung;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.SamsungKeypad.SamsungKeypad;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Sony.Sony;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Tecno.Tecno;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Vivo.Vivo;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.Xiaomi.Xiaomi;
import com.zennotor.secretphonecodes_mobilecodes.MobilePhones.ZTE.Zte;
import com.zennotor.secretphonecodes_mobilecodes.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BrandAdapter extends BaseAdapter {

	/**
	 * Caches the row's two child views in the row's tag, so findViewById runs once per inflated
	 * row and not on every rebind.
	 */
	public class BrandViewHolder {
		public TextView nameView;
		public ImageView logoView;
	}

    public Context context;
	/**
	 * This is the caller's own list, not a copy. filter clears and refills it, so any other holder
	 * of that list sees the change.
	 */
	public List<BrandItem> brands;
	
	public LayoutInflater inflater;
    /**
     * Snapshot of the starting brands. filter always searches this, so clearing brands never loses
     * items.
     */
    public ArrayList<BrandItem> allBrands;

    public BrandAdapter(Context context, List<BrandItem> brands) {
		this.context = context;
		this.brands = brands;
		this.inflater = LayoutInflater.from(context);
        // Copied before any filtering, so it holds every brand passed in, in the given order.
        this.allBrands = new ArrayList<BrandItem>();
        this.allBrands.addAll(brands);
    }

	@Override
	public int getCount() {
		// Counts the filtered list, so it drops to 0 when filter matches nothing.
		return brands.size();
	}

	@Override
	public Object getItem(int position) {
		return brands.get(position);
	}

	/**
	 * Ids equal positions, so an item's id changes whenever filter drops rows before it.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		BrandViewHolder holder;
		if (view == null) {
			holder = new BrandViewHolder();
			// Because no parent is passed, layout parameters declared on the row layout's root are
			// not applied.
			view = inflater.inflate(R.layout.row_mobile, null);
			holder.nameView = (TextView) view.findViewById(R.id.mobile_brands);
			holder.logoView = (ImageView) view.findViewById(R.id.mobile_logo);
			view.setTag(holder);
		} else {
			holder = (BrandViewHolder) view.getTag();
		}

		// The name and logo come from the current brands entry at this position, and logo is used
		// as a drawable resource id.
		holder.nameView.setText(brands.get(position).name);
		holder.logoView.setImageResource(brands.get(position).logo);

		// A new listener is set on every bind because recycled views move between positions. It
		// captures this call's position and reads the name only when tapped.
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View clicked) {
				// Each branch is tested separately and compares case-sensitively. A name matching
				// none of them, such as "samsung", starts nothing, so the names here must match
				// the BrandItem names exactly.
				if (brands.get(position).name.equals("Samsung")) {
					Intent i = new Intent(context, Samsung.class);
					context.startActivity(i);
				}

				if (brands.get(position).name.equals("Samsung Keypad")) {
					Intent i = new Intent(context, SamsungKeypad.class);
					context.startActivity(i);
				}
				
				if (brands.get(position).name.equals("Alcatel")) {
					Intent i = new Intent(context, Alcatel.class);
					context.startActivity(i);
				}
				
				if (brands.get(position).name.equals("Asus")) {
					Intent i = new Intent(context, Asus.class);
					context.startActivity(i);
				}
				
				if (brands.get(position).name.equals("Nokia")) {
					Intent i = new Intent(context, Nokia.class);
					context.startActivity(i);
				}
				
				if (brands.get(position).name.equals("Nokia Keypad")) {
					Intent i = new Intent(context, NokiaKeypad.class);
					context.startActivity(i);
				}
				
				if (brands.get(position).name.equals("HTC")) {
					Intent i = new Intent(context, Htc.class);
					context.startActivity(i);
				}
				
				if (brands.get(position).name.equals("Oppo")) {
					Intent i = new Intent(context, Oppo.class);
					context.startActivity(i);
				}
				
				if (brands.get(position).name.equals("Vivo")) {
					Intent i = new Intent(context, Vivo.class);
					context.startActivity(i);
				}
				
				if (brands.get(position).name.equals("Huawei")) {
					Intent i = new Intent(context, Huawei.class);
					context.startActivity(i);
				}
				
				if (brands.get(position).name.equals("iPhone")) {
					Intent i = new Intent(context, Iphone.class);
					context.startActivity(i);
				}
				
				if (brands.get(position).name.equals("Sony")) {
					Intent i = new Intent(context, Sony.class);
					context.startActivity(i);
				}
				
				if (brands.get(position).name.equals("Lenovo")) {
					Intent i = new Intent(context, Lenovo.class);
					context.startActivity(i);
				}
				
				if (brands.get(position).name.equals("Motorola")) {
					Intent i = new Intent(context, Motorola.class);
					context.startActivity(i);
				}
				
				if (brands.get(position).name.equals("LG")) {
					Intent i = new Intent(context, Lg.class);
					context.startActivity(i);
				}

				if (brands.get(position).name.equals("Infinix")) {
					Intent i = new Intent(context, Infinix.class);
					context.startActivity(i);
				}

				if (brands.get(position).name.equals("Realme")) {
					Intent i = new Intent(context, Realme.class);
					context.startActivity(i);
				}

				if (brands.get(position).name.equals("OnePlus")) {
					Intent i = new Intent(context, OnePlus.class);
					context.startActivity(i);
				}

				if (brands.get(position).name.equals("ZTE")) {
					Intent i = new Intent(context, Zte.class);
					context.startActivity(i);
				}

				if (brands.get(position).name.equals("Tecno")) {
					Intent i = new Intent(context, Tecno.class);
					context.startActivity(i);
				}

				if (brands.get(position).name.equals("Gionee")) {
					Intent i = new Intent(context, Gionee.class);
					context.startActivity(i);
				}

				if (brands.get(position).name.equals("Xiaomi")) {
					Intent i = new Intent(context, Xiaomi.class);
					context.startActivity(i);
				}

				if (brands.get(position).name.equals("Coolpad")) {
					Intent i = new Intent(context, Coolpad.class);
					context.startActivity(i);
				}
			}
		});

		return view;
	}

    /**
     * charText must not be null, since it is lowercased first. Matching is a case-insensitive
     * substring test in the default locale. With brands Nokia, Nokia Keypad and Lenovo, "No"
     * becomes "no" and keeps all three, while an empty string restores every brand in allBrands
     * order.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        brands.clear();
        if (charText.length() == 0) {
            brands.addAll(allBrands);
        } else {
            for (BrandItem brand : allBrands) {
                if (brand.name.toLowerCase(Locale.getDefault()).contains(charText)) {
                    brands.add(brand);
                }
            }
        }
        // Tells the attached view to rebind against the new brands contents and count.
        notifyDataSetChanged();
    }
}
